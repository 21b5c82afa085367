/*
 * Dagger subcomponent whose single entry point returns a profile presenter from ProfileModule.
 */
package com.tordevex.app.presentation.di.profile

import com.tordevex.app.presentation.features.profile.ProfilePresenter

import dagger.Subcomponent

@Subcomponent(modules = [ProfileModule::class])
interface ProfileComponent {
    fun getPresenter(): ProfilePresenter
}
