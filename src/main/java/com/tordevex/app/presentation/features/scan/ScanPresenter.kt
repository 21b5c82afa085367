/*
 * Presenter contract that receives the text of each decoded QR code.
 */
package com.tordevex.app.presentation.features.scan

import by.ixtemex.simplemvp.core.presenter.MvpPresenter

interface ScanPresenter : MvpPresenter<ScanView> {

    fun onQrScanned(code: String)
}
