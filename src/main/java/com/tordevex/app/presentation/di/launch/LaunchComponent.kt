/*
 * Dagger subcomponent whose only entry point returns the launch presenter from LaunchModule.
 */
package com.tordevex.app.presentation.di.launch

import com.tordevex.app.presentation.features.launch.LaunchPresenter

import dagger.Subcomponent

@Subcomponent(modules = [LaunchModule::class])
interface LaunchComponent {
    fun getPresenter(): LaunchPresenter
}
