/*
 * Holds level progress and resource loading progress; either may be null.
 */
package com.tordevex.app.presentation.features.game

class GameViewState(
    val gameProgress: ProgressViewState?,
    val resLoading: ProgressViewState?
) {
    companion object {
        fun empty() = GameViewState(null, null)
    }
}
