/*
 * Gives LaunchModule a PrepareInitInteractor and returns the LaunchPresenter it builds.
 */
package com.tordevex.app.presentation.di.launch;

import com.tordevex.app.domain.interactors.init.PrepareInitInteractor;
import com.tordevex.app.presentation.features.launch.LaunchPresenter;

import dagger.internal.Preconditions;

public final class LaunchModule_ProvideLaunchPresenterFactory {
    public static LaunchPresenter proxyProvideLaunchPresenter(LaunchModule instance, PrepareInitInteractor prepareInitInteractor) {
        // A null presenter is rejected with NullPointerException rather than returned.
        return Preconditions.checkNotNull(instance.provideLaunchPresenter(prepareInitInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
