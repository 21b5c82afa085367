/*
 * Base DialogFragment for the MVP pattern that forwards each lifecycle callback, including the
 * dialog and view ones, to one DialogFragmentLifecycleDelegate built lazily with this fragment as
 * its callbacks. Creation callbacks reach the delegate after super, and teardown callbacks before
 * super, so the framework's state is in place whenever the delegate reacts. The presenter key and
 * presenter itself are read and written only through that delegate. A subclass that overrides a
 * callback without calling super keeps the delegate from seeing that step.
 */
package by.ixtemex.simplemvp.android.support.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import by.ixtemex.simplemvp.core.delegate.DialogFragmentLifecycleDelegate;
import by.ixtemex.simplemvp.core.delegate.MvpDelegateCallbacks;
import by.ixtemex.simplemvp.core.presenter.MvpPresenter;
import by.ixtemex.simplemvp.core.view.MvpView;

/** Base {@link DialogFragment} class for usage with Model View Presenter
 * architecture pattern. */
public abstract class MvpCompatDialogFragment<V extends MvpView<?>, P extends MvpPresenter<V>> extends DialogFragment
        implements MvpDelegateCallbacks<V, P> {

    /**
     * Assigned only inside getLifecycleDelegate, so the key accessors work even before onCreate.
     */
    private DialogFragmentLifecycleDelegate<V, P> lifecycleDelegate;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLifecycleDelegate().onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // The framework builds the dialog first; the delegate is told afterwards and the same
        // dialog is returned unchanged.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        getLifecycleDelegate().onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Whatever view super gives is returned as is, which may be null when no layout was
        // supplied; the delegate only receives the creation arguments.
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        getLifecycleDelegate().onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getLifecycleDelegate().onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        getLifecycleDelegate().onStart();
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs after super, so any saved view state has already been applied when the delegate is
        // notified.
        getLifecycleDelegate().onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        getLifecycleDelegate().onResume();
    }

    @Override
    public void onPause() {
        getLifecycleDelegate().onPause();

        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // The delegate's entries go into outState before the framework adds its own to the same
        // bundle.
        getLifecycleDelegate().onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        getLifecycleDelegate().onStop();

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Called before super so the delegate can react while the fragment's view still exists.
        getLifecycleDelegate().onDestroyView();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        getLifecycleDelegate().onDestroy();

        super.onDestroy();
    }

    @Override
    public boolean isRetainPresenter() {
        // A fragment that is not attached has no activity, and the check then yields false.
        final FragmentActivity activity = getActivity();
        // True only while the host activity is being recreated for a configuration change; a
        // detached fragment or a finishing activity gives false.
        return activity != null && activity.isChangingConfigurations();
    }

    @Nullable
    @Override
    public String getPresenterUniqueKey() {
        return getLifecycleDelegate().getPresenterKey();
    }

    @Override
    public void setPresenterUniqueKey(final String key) {
        getLifecycleDelegate().setPresenterKey(key);
    }

    @Nullable
    protected final P getPresenter() {
        // May be null, as the annotation allows, for example when the delegate holds no presenter
        // at that point.
        return getLifecycleDelegate().getDelegate().getPresenter();
    }

    @NonNull
    private DialogFragmentLifecycleDelegate<V, P> getLifecycleDelegate() {
        // Built once on first use and then shared by every lifecycle forwarder and key accessor.
        if (lifecycleDelegate == null) {
            lifecycleDelegate = new DialogFragmentLifecycleDelegate<>(this);
        }

        return lifecycleDelegate;
    }

}
