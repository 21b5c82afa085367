/*
 * Dagger subcomponent exposing a game presenter built from GameModule's providers.
 */
package com.tordevex.app.presentation.di.game

import com.tordevex.app.presentation.features.game.GamePresenter

import dagger.Subcomponent

@Subcomponent(modules = [GameModule::class])
interface GameComponent {
    fun getPresenter(): GamePresenter
}
