/*
 * Dagger module that builds the scan presenter by wrapping the injected GetTopicInteractor in a
 * ScanPresenterImpl, with no scope annotation.
 */
package com.tordevex.app.presentation.di.scan

import com.tordevex.app.domain.interactors.GetTopicInteractor
import com.tordevex.app.presentation.features.scan.ScanPresenter
import com.tordevex.app.presentation.features.scan.ScanPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class ScanModule {

    @Provides
    fun provideScanPresenter(getTopicInteractor: GetTopicInteractor): ScanPresenter {
        return ScanPresenterImpl(getTopicInteractor)
    }
}
