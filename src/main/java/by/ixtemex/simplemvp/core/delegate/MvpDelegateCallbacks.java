package by.ixtemex.simplemvp.core.delegate;

import by.ixtemex.simplemvp.core.presenter.MvpPresenter;
import by.ixtemex.simplemvp.core.view.MvpView;

import java.io.Serializable;

/**
 * Supplied by the owning screen. The presenter key passed through here must be saved and returned
 * across recreation for store reuse to work.
 */
public interface MvpDelegateCallbacks<V extends MvpView<?>, P extends MvpPresenter<V>> {

    /**
     * Create presenter
     *
     * @param retainedState The retained data from the old presenter.
     * @return New presenter object
     */
    P createPresenter(Serializable retainedState);

    /**
     * Return the MVP view
     *
     * @return View object
     */
    V getMvpView();

    /**
     * Set the presenter unique key.
     * The method is calling by {@link MvpDelegate} when the presenter be created.
     *
     * @param uniqueKey Presenter unique key
     */
    void setPresenterUniqueKey(String uniqueKey);

    /**
     * Return the presenter unique key.
     * The method is calling by {@link MvpDelegate} to restore a presenter object.
     *
     * @return Presenter unique key
     */
    String getPresenterUniqueKey();

    /**
     * Return retain presenter mode.
     *
     * @return TRUE for retaining, FALSE otherwise
     */
    boolean isRetainPresenter();

}
