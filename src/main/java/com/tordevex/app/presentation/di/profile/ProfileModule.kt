/*
 * Supplies the profile presenter with GetProfileInteractor, the same interactor type the game and
 * ranks modules inject. Being unscoped, it makes a new presenter for each request.
 */
package com.tordevex.app.presentation.di.profile

import com.tordevex.app.domain.interactors.profile.GetProfileInteractor
import com.tordevex.app.presentation.features.profile.ProfilePresenter
import com.tordevex.app.presentation.features.profile.ProfilePresenterImpl

import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    @Provides
    fun provideProfilePresenter(
        getProfileInteractor: GetProfileInteractor
    ): ProfilePresenter = ProfilePresenterImpl(getProfileInteractor)

}
