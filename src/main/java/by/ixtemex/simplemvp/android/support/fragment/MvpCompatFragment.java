/*
 * Base Fragment for the MVP pattern that passes each lifecycle callback, including the view ones,
 * to one FragmentLifecycleDelegate created lazily with this fragment as its callbacks. Creation
 * and restore callbacks reach the delegate after super, and pause, save, stop and destroy
 * callbacks before super. Presenter retention depends on whether the host activity is changing
 * configuration. Overriding subclasses must call super so the delegate still receives every step.
 */
package by.ixtemex.simplemvp.android.support.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import by.ixtemex.simplemvp.core.delegate.FragmentLifecycleDelegate;
import by.ixtemex.simplemvp.core.delegate.MvpDelegateCallbacks;
import by.ixtemex.simplemvp.core.presenter.MvpPresenter;
import by.ixtemex.simplemvp.core.view.MvpView;

/** Base {@link Fragment} class for usage with Model View Presenter architecture pattern. */
public abstract class MvpCompatFragment<V extends MvpView<?>, P extends MvpPresenter<V>>
        extends Fragment
        implements MvpDelegateCallbacks<V, P> {

    /**
     * Only getLifecycleDelegate assigns it, so a key can be set before onCreate without a null
     * delegate.
     */
    private FragmentLifecycleDelegate<V, P> lifecycleDelegate;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLifecycleDelegate().onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // The view from super, which may be null if no layout was given, is returned unchanged;
        // the delegate only sees the inflater, container and bundle.
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        getLifecycleDelegate().onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Notified once the view exists, so the delegate can rely on the view passed in.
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

        // Comes after super, so restored view state is already applied when the delegate runs.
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
        // The delegate writes into outState before the framework adds its own entries.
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
        // Runs before super so the view is still present while the delegate reacts.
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
        // getActivity is null while the fragment is detached, which makes the result false.
        final FragmentActivity activity = getActivity();
        // Retains the presenter only during a configuration change of the host, such as a
        // rotation, and never for a detached fragment.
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
        // Nullable result: callers must handle the case where the delegate holds no presenter.
        return getLifecycleDelegate().getDelegate().getPresenter();
    }

    @NonNull
    private FragmentLifecycleDelegate<V, P> getLifecycleDelegate() {
        // Created on first use and kept for the fragment's lifetime, shared by every forwarder and
        // accessor.
        if (lifecycleDelegate == null) {
            lifecycleDelegate = new FragmentLifecycleDelegate<>(this);
        }

        return lifecycleDelegate;
    }

}
