/*
 * Drives an MvpDelegate from DialogFragment callbacks and ties the presenter's life to the
 * dialog's view. onCreateView restores the presenter key and retainable state from the Bundle and
 * creates or reuses the presenter. onViewStateRestored and onResume attach the view, and
 * onSaveInstanceState writes the key and state back, then detaches. onDestroyView releases the
 * presenter, and the other callbacks are empty.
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

public class DialogFragmentLifecycleDelegate<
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
    public DialogFragmentLifecycleDelegate(MvpDelegateCallbacks<V, P> delegateCallbacks) {
        this.delegateCallbacks = delegateCallbacks;
    }


    public void onCreate(Bundle savedInstanceState) {
        /* none */
    }

    public void onCreateDialog(Bundle savedInstanceState) {
        /* none */
    }

    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The key is read from MvpDelegate.TAG and the state from the entry named by that key;
        // both reads return a default or null when the bundle is null.
        presenterKey = Utils
                .readPresenterKeyFromBundle(savedInstanceState, MvpDelegate.TAG);
        final Serializable retainedState = Utils
                .readRetainedStateFromBundle(savedInstanceState, getPresenterKey());
        // This runs on every view creation, so a view rebuilt after onDestroyView looks its
        // presenter up in the store again.
        getDelegate().onCreate(retainedState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        /* none */
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        // onAttachWithHandler sets useHandler before attaching, so the first render is posted to
        // the main looper.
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
        // The attach render is posted, and the flag is cleared right after. The posted render
        // therefore shows whatever state is current when it runs, while later setState calls
        // render synchronously.
        delegate.onAttachWithHandler();
        delegate.setUseHandler(false);
    }

    public void onSaveInstanceState(Bundle outState) {
        Utils.savePresenterKeyToBundle(outState, MvpDelegate.TAG, presenterKey);
        Utils.saveRetainableStateToBundle(
                outState,
                getPresenterKey(),
                getDelegate().getRetainableState()
        );
        // Key and state are written first; detaching keeps the presenter reference for a later
        // reattach.
        getDelegate().onDetach();
    }

    public void onDestroyView() {
        // The presenter ends with the view: it is removed from the store and destroyed unless the
        // callbacks ask to retain it, and the delegate then drops its reference.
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
            // Lazy creation means a null callbacks object fails only on first use, with
            // IllegalArgumentException.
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
