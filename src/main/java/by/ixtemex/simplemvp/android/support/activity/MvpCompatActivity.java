/*
 * Base activity for the MVP pattern that forwards each Android lifecycle callback, and the
 * presenter key and retention queries of MvpDelegateCallbacks, to one ActivityLifecycleDelegate.
 * The delegate is built lazily with this activity as its callbacks. Setup callbacks reach the
 * delegate after super has run, and teardown callbacks reach it before super. Subclasses that
 * override any callback must call super, or the delegate never sees that step.
 */
package by.ixtemex.simplemvp.android.support.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import by.ixtemex.simplemvp.core.delegate.ActivityLifecycleDelegate;
import by.ixtemex.simplemvp.core.delegate.MvpDelegateCallbacks;
import by.ixtemex.simplemvp.core.presenter.MvpPresenter;
import by.ixtemex.simplemvp.core.view.MvpView;

/** Base {@link AppCompatActivity} class for usage with Model View Presenter architecture pattern. */
public abstract class MvpCompatActivity<V extends MvpView<?>, P extends MvpPresenter<V>> extends AppCompatActivity
        implements MvpDelegateCallbacks<V, P> {

    /**
     * Set only by getLifecycleDelegate, so it exists even if a presenter key is set before
     * onCreate runs.
     */
    private ActivityLifecycleDelegate<V, P> lifecycleDelegate;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forwarded after super so the framework has finished its own setup before the delegate
        // reacts.
        getLifecycleDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        getLifecycleDelegate().onStart();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        getLifecycleDelegate().onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        getLifecycleDelegate().onResume();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        getLifecycleDelegate().onPostResume();
    }

    @Override
    protected void onPause() {
        // Teardown reverses the setup order: the delegate runs first, before the framework leaves
        // the state.
        getLifecycleDelegate().onPause();

        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        // The delegate writes into outState before the framework adds its own entries to the same
        // bundle.
        getLifecycleDelegate().onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        getLifecycleDelegate().onStop();

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getLifecycleDelegate().onDestroy();

        super.onDestroy();
    }


    @Override
    public boolean isRetainPresenter() {
        // True only while the activity is being destroyed to be recreated for a configuration
        // change, such as a rotation; it is false when the activity is simply finishing.
        return isChangingConfigurations();
    }

    @NonNull
    @Override
    public String getPresenterUniqueKey() {
        return getLifecycleDelegate().getPresenterKey();
    }

    @Override
    public void setPresenterUniqueKey(final String key) {
        getLifecycleDelegate().setPresenterKey(key);
    }

    /**
     * Reads the presenter through the delegate on each call, so it gives whatever presenter the
     * delegate holds at that moment.
     */
    public P getPresenter() {
        return getLifecycleDelegate().getDelegate().getPresenter();
    }

    /**
     * Lazy creation means every caller, lifecycle or key accessor, shares the same instance
     * whatever runs first.
     */
    private ActivityLifecycleDelegate<V, P> getLifecycleDelegate() {
        if (lifecycleDelegate == null) {
            lifecycleDelegate = new ActivityLifecycleDelegate<>(this);
        }

        return lifecycleDelegate;
    }

}
