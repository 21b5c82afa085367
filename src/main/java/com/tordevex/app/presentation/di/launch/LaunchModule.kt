/*
 * Supplies the launch presenter, wiring in PrepareInitInteractor from the parent graph. The module
 * has no arguments, so Dagger can create it itself.
 */
package com.tordevex.app.presentation.di.launch

import com.tordevex.app.domain.interactors.init.PrepareInitInteractor
import com.tordevex.app.presentation.features.launch.LaunchPresenter
import com.tordevex.app.presentation.features.launch.LaunchPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class LaunchModule {

    /**
     * Unscoped, so each request builds a fresh presenter.
     */
    @Provides
    fun provideLaunchPresenter(
        prepareInitInteractor: PrepareInitInteractor
    ): LaunchPresenter = LaunchPresenterImpl(prepareInitInteractor)

}
