/*
 * Declares what the game presenter can ask the screen to do, from navigation and dialogs to
 * showing levels.
 */
package com.tordevex.app.presentation.features.game

import by.ixtemex.simplemvp.core.view.MvpView

import com.tordevex.app.domain.entities.GameLevel

interface GameView : MvpView<GameViewState> {
    fun showLeaveDialog()
    fun close()
    fun showInternetAlert()
    fun onNextEnabled()
    /**
     * The presenter passes an id from getRandomGiraffeMessage, which getMessageById resolves.
     */
    fun showGiraffeMessage(messageId: Int)
    fun finishWithSuccess(totalScores: Int, scoresForTopic: Int)
    fun openLevel(level: GameLevel)
}
