package com.tordevex.app.presentation.features.scan

/**
 * The scanner has no state to render; results arrive as navigation.
 */
class ScanViewState {
    companion object {
        /**
         * A getter, so each read builds a new instance with no fields.
         */
        val INITIAL: ScanViewState
            get() = ScanViewState()
    }
}
