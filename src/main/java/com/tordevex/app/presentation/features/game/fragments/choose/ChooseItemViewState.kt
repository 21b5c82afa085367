/*
 * State holder with no fields; INITIAL builds a new instance on every read.
 */
package com.tordevex.app.presentation.features.game.fragments.choose

class ChooseItemViewState {
    companion object {
        val INITIAL: ChooseItemViewState
            get() = ChooseItemViewState()
    }
}
