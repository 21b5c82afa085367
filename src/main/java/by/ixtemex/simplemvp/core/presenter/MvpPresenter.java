package by.ixtemex.simplemvp.core.presenter;

import by.ixtemex.simplemvp.core.view.MvpView;

import java.io.Serializable;

/**
 * Contract driven by MvpDelegate: attach and detach follow the view, and onDestroy runs only when
 * the presenter is not retained.
 */
public interface MvpPresenter<V extends MvpView<?>> {

    /**
     * Handles the <code>attachView</code> event from the UI thread (in {@link by.ixtemex.simplemvp.core.delegate.MvpDelegate})
     *
     * @param view An view to attach
     */
    void attachView(V view);

    /**
     * Handles the <code>detachView</code> event from the UI thread (in {@link by.ixtemex.simplemvp.core.delegate.MvpDelegate})
     */
    void detachView();

    /**
     * Use runnable handler for rendering state
     *
     * @param useHandler TRUE for using UI handler
     */
    void setUseHandler(boolean useHandler);

    /**
     * Check is presenter keeps a valid view to render state or navigate
     *
     * @return TRUE if there is a view attached to present, FALSE otherwise
     */
    boolean isViewAttached();

    /**
     * Handles the <code>onDestroy</code> event from the UI thread (in {@link by.ixtemex.simplemvp.core.delegate.MvpDelegate})
     */
    void onDestroy();

    /**
     * Return retainable object for restoring
     * after configuration changes.
     *
     * @return Retainable state
     */
    Serializable getRetainableState();

}
