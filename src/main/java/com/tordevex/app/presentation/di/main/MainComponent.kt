/*
 * Dagger subcomponent exposing the main-screen presenter built by MainModule.
 */
package com.tordevex.app.presentation.di.main

import com.tordevex.app.presentation.features.main.MainPresenter

import dagger.Subcomponent

@Subcomponent(modules = [MainModule::class])
interface MainComponent {
    fun getPresenter(): MainPresenter
}
