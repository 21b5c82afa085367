package by.ixtemex.simplemvp.core.delegate;

import by.ixtemex.simplemvp.core.Utils;
import by.ixtemex.simplemvp.core.presenter.BasePresenterStore;
import by.ixtemex.simplemvp.core.presenter.MvpPresenter;
import by.ixtemex.simplemvp.core.presenter.PresenterStore;
import by.ixtemex.simplemvp.core.view.MvpView;

import java.io.Serializable;

/**
 * Links a view to a presenter kept in a PresenterStore. The presenter is reused by key, or created
 * and stored on a miss. Methods are synchronized on the delegate.
 */
public class MvpDelegate<V extends MvpView<?>, P extends MvpPresenter<V>> {

    /**
     * Bundle key under which the presenter key is saved
     */
    public static final String TAG = "MvpDelegate";


    /**
     * Presenters store
     */
    private final PresenterStore store;

    /**
     * Callbacks for delegate
     */
    private final MvpDelegateCallbacks<V, P> callbacks;

    /**
     * The presenter object
     */
    private P presenter;


    /* constructor */
    public MvpDelegate(MvpDelegateCallbacks<V, P> callbacks) {
        // Defaults to the process-wide singleton store, so presenters outlive this delegate.
        this(callbacks, BasePresenterStore.INSTANCE);
    }

    /* constructor */
    public MvpDelegate(MvpDelegateCallbacks<V, P> callbacks, PresenterStore store) {
        Utils.assertArgumentNotNull(callbacks, "Callbacks cannot be null");
        Utils.assertArgumentNotNull(store, "Presenter store cannot be null");
        this.callbacks = callbacks;
        this.store = store;
    }


    /**
     * Return the presenter object
     *
     * @return Presenter object
     */
    public synchronized final P getPresenter() {
        // Valid only between onCreate and onDestroy. Outside that window it throws
        // NullPointerException.
        Utils.assertNotNull(presenter, "The presenter must be attached before use");
        return presenter;
    }

    /**
     * Check if view is attached to the presenter
     *
     * @return TRUE if attached, FALSE otherwise
     */
    public synchronized final boolean isViewAttached() {
        return (presenter != null && presenter.isViewAttached());
    }


    /**
     * On create event callback.
     * <p>
     * Creates and restores the presenter object.
     *
     * @param retainedState The retained object from the presenter.
     */
    public synchronized void onCreate(Serializable retainedState) {
        // A store hit reuses the live presenter and ignores retainedState. Only a miss builds a
        // new one from it.
        final String key = callbacks.getPresenterUniqueKey();
        final MvpPresenter<?> presenter = store.get(key);
        if (presenter != null) {
            // Unchecked cast. The store trusts the key to map to a presenter of type P.
            this.presenter = (P) presenter;
        } else {
            final P newPresenter = callbacks.createPresenter(retainedState);
            Utils.assertNotNull(newPresenter, "Presenter cannot be null");
            this.presenter = newPresenter;
            // The new key is handed back so the owner can persist it and find the presenter again.
            callbacks.setPresenterUniqueKey(
                    store.put(this.presenter)
            );
        }
    }

    /**
     * On attach event callback.
     * <p>
     * Attach the view to the saved presenter object.
     */
    public synchronized void onAttach() {
        // Before onCreate or after onDestroy, attach quietly does nothing.
        if (presenter == null) {
            return;
        }
        final V view = callbacks.getMvpView();
        Utils.assertNotNull(view, "View cannot be null");
        presenter.attachView(view);
    }

    /**
     * On attach event callback with state rendering through the UI handler.
     */
    public void onAttachWithHandler() {
        // The handler flag is set before attaching, so the render caused by attach is posted
        // rather than run inline.
        setUseHandler(true);
        onAttach();
    }

    /**
     * On detach event callback.
     * <p>
     * Detach the view from the saved presenter object.
     */
    public synchronized void onDetach() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * On destroy event callback.
     * <p>
     * Destroy the view and the presenter object.
     */
    public synchronized void onDestroy() {
        // Repeated onDestroy calls are harmless, because the presenter is cleared below.
        if (presenter == null) {
            return;
        }
        // detach view from presenter
        presenter.detachView();
        // destroy presenter if needed
        if (!callbacks.isRetainPresenter()) {
            // Removed from the store before onDestroy, so no other delegate can pick up a
            // destroyed presenter.
            store.remove(callbacks.getPresenterUniqueKey());
            presenter.onDestroy();
        }
        // clear link to presenter
        presenter = null;
    }

    /**
     * Return the retained state from the presenter.
     * see {@link MvpPresenter#getRetainableState()}
     *
     * @return Retained state
     */
    public synchronized Serializable getRetainableState() {
        // Null when no presenter exists, which later reads as "create fresh".
        return (presenter != null) ? presenter.getRetainableState() : null;
    }

    /**
     * Set using the UI thread handler for presenter state rendering
     *
     * @param useHandler TRUE for rendering state on UI thread via handler
     */
    public synchronized void setUseHandler(boolean useHandler) {
        // Ignored with no presenter, so the flag does not carry over to one created later.
        if (presenter == null) {
            return;
        }
        presenter.setUseHandler(useHandler);
    }

}
