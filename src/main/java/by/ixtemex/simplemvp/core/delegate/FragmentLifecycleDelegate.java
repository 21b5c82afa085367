/*
 * Drives an MvpDelegate from Fragment callbacks so that the presenter follows the fragment's view
 * rather than the fragment. onViewCreated restores the presenter key and retainable state from the
 * Bundle and creates or reuses the presenter. onViewStateRestored and onResume attach the view,
 * and onSaveInstanceState saves the key and state, then detaches. onDestroyView releases the
 * presenter; the remaining callbacks are empty.
 */
package by.ixtemex.simplemvp.core.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import by.ixtemex.simplemvp.core.Utils;
import by.ixtemex.simplemvp.core.presenter.MvpPresenter;
import by.ixtemex.simplemvp.core.view.MvpView;

import java.io.Serializable;

public class FragmentLifecycleDelegate<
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
    public FragmentLifecycleDelegate(MvpDelegateCallbacks<V, P> delegateCallbacks) {
        this.delegateCallbacks = delegateCallbacks;
    }


    public void onCreate(Bundle savedInstanceState) {
        /* none */
    }

    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* none */
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The lookup is null-safe: without a saved bundle, Utils returns its default key rather
        // than throwing.
        presenterKey = Utils
                .readPresenterKeyFromBundle(savedInstanceState, MvpDelegate.TAG);
        // The state entry is named by the presenter key, so nothing is found when the key is null.
        final Serializable retainedState = Utils
                .readRetainedStateFromBundle(savedInstanceState, getPresenterKey());
        // Runs once per created view, so after onDestroyView the next view fetches or rebuilds its
        // presenter here.
        getDelegate().onCreate(retainedState);
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        getDelegate().onAttachWithHandler();
    }

    public void onStart() {
        /* none */
    }

    public void onStop() {
        /* none */
    }

    public void onPause() {
        /* none */
    }

    public void onResume() {
        final MvpDelegate<V, P> delegate = getDelegate();
        // This attach posts its render through the main-looper handler. Clearing the flag right
        // after makes later renders synchronous, while the posted one reads the state current at
        // run time.
        delegate.onAttachWithHandler();
        delegate.setUseHandler(false);
    }

    public void onSaveInstanceState(Bundle outState) {
        // Both values must be saved before onDetach; detaching keeps the presenter, so a following
        // attach can reuse it.
        Utils.savePresenterKeyToBundle(outState, MvpDelegate.TAG, presenterKey);
        Utils.saveRetainableStateToBundle(
                outState,
                getPresenterKey(),
                getDelegate().getRetainableState()
        );
        getDelegate().onDetach();
    }

    public void onDestroyView() {
        // Detaches the view and, unless the presenter is retained, removes it from the store and
        // calls its onDestroy.
        getDelegate().onDestroy();
    }

    public void onDestroy() {
        /* none */
    }

    /**
     * Return the MVP delegate
     *
     * @return MVP delegate
     */
    public MvpDelegate<V, P> getDelegate() {
        if (delegate == null) {
            // A null callbacks object fails here, on first use, rather than at construction.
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
