/*
 * Scanner view outputs: open a topic by id or report none.
 */
package com.tordevex.app.presentation.features.scan

import by.ixtemex.simplemvp.core.view.MvpView

interface ScanView : MvpView<ScanViewState> {
    fun openMainScreen(topicId: Int)
    fun showTopicAbsentAlert()
}
