/*
 * Dagger subcomponent that exposes a ScanPresenter wired through ScanModule.
 */
package com.tordevex.app.presentation.di.scan

import com.tordevex.app.presentation.features.scan.ScanPresenter
import dagger.Subcomponent

@Subcomponent(modules = [(ScanModule::class)])
interface ScanComponent {

    val presenter: ScanPresenter
}
