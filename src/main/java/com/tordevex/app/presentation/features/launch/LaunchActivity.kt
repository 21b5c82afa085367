package com.tordevex.app.presentation.features.launch

import by.ixtemex.simplemvp.android.support.activity.MvpCompatActivity

import com.tordevex.app.presentation.di.Injector
import com.tordevex.app.presentation.di.launch.LaunchModule
import com.tordevex.app.presentation.features.scan.ScanActivity

import java.io.Serializable

/**
 * The launcher screen: waits for the first-start seed, then opens the scanner in its root mode.
 */
class LaunchActivity : MvpCompatActivity<LaunchView, LaunchPresenter>() {

    override fun getMvpView() = object : LaunchView {
        override fun openScanScreen() {
            // false opens the scanner in its root mode, while the topic screen passes true.
            // finish() takes the launch screen off the back stack.
            startActivity(ScanActivity.openIntent(this@LaunchActivity, false))
            finish()
        }

        override fun render(state: LaunchViewState) {
            // no op
        }
    }

    /**
     * The saved state is not used; each call builds a new presenter from the component.
     */
    override fun createPresenter(state: Serializable?) =
        Injector.getComponent().plus(LaunchModule()).getPresenter()
}
