/*
 * Drives an MvpDelegate from Activity callbacks and carries the presenter key and the presenter's
 * retainable state through the saved-instance Bundle. onCreate reads both back and passes the
 * state to the delegate. onRestoreInstanceState and onResume attach the view with rendering posted
 * to the main looper, and onPostResume stops the posting. onSaveInstanceState writes both values
 * and detaches the view, and onDestroy releases the presenter.
 */
package by.ixtemex.simplemvp.core.delegate;

import android.os.Bundle;

import by.ixtemex.simplemvp.core.Utils;
import by.ixtemex.simplemvp.core.presenter.MvpPresenter;
import by.ixtemex.simplemvp.core.view.MvpView;

import java.io.Serializable;

public class ActivityLifecycleDelegate<
        V extends MvpView<?>,
        P extends MvpPresenter<V>
        > {

    /**
     * Callbacks for MVP delegate
     */
    private final MvpDelegateCallbacks<V, P> delegateCallbacks;

    /**
     * MVP delegate
     */
    private MvpDelegate<V, P> delegate;

    /**
     * The presenter key
     */
    private String presenterKey;


    /* constructor */
    public ActivityLifecycleDelegate(MvpDelegateCallbacks<V, P> delegateCallbacks) {
        this.delegateCallbacks = delegateCallbacks;
    }


    public void onCreate(Bundle savedInstanceState) {
        // The key is read from the entry under MvpDelegate.TAG; with a null bundle or no entry,
        // Utils falls back to its default key.
        presenterKey = Utils
                .readPresenterKeyFromBundle(savedInstanceState, MvpDelegate.TAG);
        // Retained state is stored under the presenter key itself, so each saved presenter gets
        // its own Bundle entry; a null key yields null state.
        final Serializable retainedState = Utils
                .readRetainedStateFromBundle(savedInstanceState, getPresenterKey());
        getDelegate().onCreate(retainedState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // If onResume later attaches the same view again, attachView ignores it, so the state is
        // not rendered twice.
        getDelegate().onAttachWithHandler();
    }

    public void onResume() {
        getDelegate().onAttachWithHandler();
    }

    public void onPostResume() {
        // After resume completes, state changes render synchronously on the calling thread instead
        // of being posted.
        getDelegate().setUseHandler(false);
    }

    public void onPause() {
        /* none */
    }

    public void onStart() {
        /* none */
    }

    public void onStop() {
        /* none */
    }

    public void onSaveInstanceState(Bundle outState) {
        Utils.savePresenterKeyToBundle(outState, MvpDelegate.TAG, presenterKey);
        Utils.saveRetainableStateToBundle(
                outState,
                getPresenterKey(),
                getDelegate().getRetainableState()
        );
        // Only detaches the view; the delegate keeps its presenter reference, so a later attach
        // can reuse it.
        getDelegate().onDetach();
    }

    public void onDestroy() {
        getDelegate().onDestroy();
    }


    /**
     * Return the MVP delegate
     *
     * @return MVP delegate
     */
    public MvpDelegate<V, P> getDelegate() {
        if (delegate == null) {
            // Because creation is lazy, a null callbacks object fails here with
            // IllegalArgumentException, not in the constructor.
            delegate = new MvpDelegate<>(delegateCallbacks);
        }
        return delegate;
    }

    /**
     * Return the presenter key
     *
     * @return Presenter key
     */
    public String getPresenterKey() {
        return presenterKey;
    }

    /**
     * Set the presenter key
     *
     * @param presenterKey The presenter key
     */
    public void setPresenterKey(String presenterKey) {
        this.presenterKey = presenterKey;
    }

}
