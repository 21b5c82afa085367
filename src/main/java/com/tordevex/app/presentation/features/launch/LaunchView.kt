/*
 * View side of the launch screen: only the move to the scanner.
 */
package com.tordevex.app.presentation.features.launch

import by.ixtemex.simplemvp.core.view.MvpView

interface LaunchView : MvpView<LaunchViewState> {
    fun openScanScreen()
}
