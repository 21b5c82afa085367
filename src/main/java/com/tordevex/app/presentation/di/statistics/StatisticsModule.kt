/*
 * Dagger module that binds StatisticsPresenter to a StatisticsPresenterImpl built around the
 * injected GetStatisticsInteractor; with no scope annotation, Dagger creates a new instance per
 * request.
 */
package com.tordevex.app.presentation.di.statistics

import com.tordevex.app.domain.interactors.statistics.GetStatisticsInteractor
import com.tordevex.app.presentation.features.statistics.StatisticsPresenter
import com.tordevex.app.presentation.features.statistics.StatisticsPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class StatisticsModule {

    @Provides
    fun provideStatisticsPresenter(getStatisticsInteractor: GetStatisticsInteractor): StatisticsPresenter {
        return StatisticsPresenterImpl(getStatisticsInteractor)
    }
}
