/*
 * Declares the game screen's presenter actions: answer checks, level passes, back presses and
 * confirmed leaving.
 */
package com.tordevex.app.presentation.features.game

import by.ixtemex.simplemvp.core.presenter.MvpPresenter

interface GamePresenter : MvpPresenter<GameView> {
    fun onCheckedAnswers(success: Boolean)
    fun onPassLevel(success: Boolean)
    fun onLeaveConfirmed()
    fun onBackPressed()
}
