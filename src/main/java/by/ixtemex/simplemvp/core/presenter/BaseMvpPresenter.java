package by.ixtemex.simplemvp.core.presenter;

import android.os.Handler;
import android.os.Looper;

import by.ixtemex.simplemvp.core.Utils;
import by.ixtemex.simplemvp.core.view.MvpView;

import java.io.Serializable;

/**
 * Holds a non-null state S and at most one pending Command. It replays both to each newly attached
 * view. Public methods are synchronized on the presenter.
 */
public abstract class BaseMvpPresenter<S, V extends MvpView<S>> implements MvpPresenter<V> {

    /**
     * View object to render
     */
    private V view;

    /**
     * Current view state
     */
    private S state;

    /**
     * Handler for rendering states on the UI thread
     */
    private Handler uiHandler;

    /**
     * Current navigation command object
     */
    private Command<V> command;

    /**
     * Post state rendering through the UI handler
     */
    private boolean useHandler;


    /* constructor */
    protected BaseMvpPresenter(S state) {
        // State can never be null: it is checked here and in setState.
        Utils.assertNotNull(state, "State cannot be null");
        this.state = state;
        this.uiHandler = null;
        this.useHandler = false;
    }

    /**
     * Handles the <code>attachView</code> event from the UI thread (in {@link by.ixtemex.simplemvp.core.delegate.MvpDelegate})
     *
     * @param view An view to attach
     */
    @Override
    public final synchronized void attachView(final V view) {
        Utils.assertArgumentNotNull(view, "View cannot be null");
        // Re-attaching the same view skips the render and navigation. A new view gets the current
        // state and any pending command.
        if (this.view != view) {
            this.view = view;
            renderStateWithCheck();
            navigate();
        }
    }

    /**
     * Handles the <code>detachView</code> event from the UI thread (in {@link by.ixtemex.simplemvp.core.delegate.MvpDelegate})
     */
    @Override
    public final synchronized void detachView() {
        // Keeps the state and command, so they are delivered on the next attach.
        this.view = null;
    }

    /**
     * Use handler for rendering state
     *
     * @param useHandler TRUE for using UI handler
     */
    @Override
    public final synchronized void setUseHandler(boolean useHandler) {
        this.useHandler = useHandler;
    }

    /**
     * Check is presenter keeps a valid view to render state or navigate
     *
     * @return TRUE if there is a view attached to present, FALSE otherwise
     */
    @Override
    public final synchronized boolean isViewAttached() {
        return (view != null);
    }

    /**
     * Return the attached view
     */
    protected final synchronized V getView() {
        return view;
    }

    /**
     * Handles View state
     */
    protected final synchronized S getState() {
        return state;
    }

    /**
     * Handles View state
     */
    protected final synchronized void setState(S newState) {
        Utils.assertArgumentNotNull(newState, "State cannot be null");
        this.state = newState;
        // Renders now when a view is attached. Otherwise the state waits for attach.
        renderStateWithCheck();
    }

    /**
     * Handles View navigation
     */
    public final synchronized void navigateTo(Command<V> command) {
        Utils.assertArgumentNotNull(command, "Navigation command cannot be null");
        // Replaces any earlier undelivered command. Only the latest is kept.
        this.command = command;
        navigate();
    }


    /**
     * Call rendering method
     */
    private void renderStateWithCheck() {
        if (useHandler) {
            // The posted render reads the state and view when it runs, not when it was posted. It
            // skips rendering if the view has detached by then.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    renderState();
                }
            });
        } else {
            renderState();
        }
    }

    /**
     * Render state on UI
     */
    private void renderState() {
        if (isViewAttached()) {
            // Reads the fields through synchronized getters, because a posted run executes outside
            // the caller's lock.
            getView().render(state);
        }
    }

    /**
     * Execute navigation
     */
    private void navigate() {
        if (command != null && isViewAttached()) {
            command.execute(getView());
            // Cleared after running, so each command executes at most once.
            command = null;
        }
    }

    /**
     * Return UI handler object to render the state
     */
    private synchronized Handler getHandler() {
        if (uiHandler == null) {
            // Bound to the main looper regardless of the calling thread.
            uiHandler = new Handler(Looper.getMainLooper());
        }
        return uiHandler;
    }

    /**
     * Return retainable object for restoring
     * after configuration changes.
     *
     * @return Retainable state
     */
    @Override
    public Serializable getRetainableState() {
        // The default keeps nothing across recreation. Subclasses override this to feed
        // createPresenter.
        return null;
    }

}
