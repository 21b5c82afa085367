/*
 * Creates the ProfilePresenter through ProfileModule, passing in a ready GetProfileInteractor.
 */
package com.tordevex.app.presentation.di.profile;

import com.tordevex.app.domain.interactors.profile.GetProfileInteractor;
import com.tordevex.app.presentation.features.profile.ProfilePresenter;

import dagger.internal.Preconditions;

public final class ProfileModule_ProvideProfilePresenterFactory {
    public static ProfilePresenter proxyProvideProfilePresenter(ProfileModule instance, GetProfileInteractor getProfileInteractor) {
        // Rejects a null result from provideProfilePresenter by throwing NullPointerException.
        return Preconditions.checkNotNull(instance.provideProfilePresenter(getProfileInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
