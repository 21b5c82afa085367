package com.tordevex.app.presentation.features.launch

/**
 * The launch screen shows nothing of its own while the seed runs.
 */
class LaunchViewState {
    companion object {
        /**
         * A getter, so each read builds a new instance with no fields.
         */
        val INITIAL: LaunchViewState
            get() = LaunchViewState()
    }
}
