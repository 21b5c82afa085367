/*
 * Dagger subcomponent that hands out a StatisticsPresenter, resolving its dependencies through
 * StatisticsModule.
 */
package com.tordevex.app.presentation.di.statistics

import com.tordevex.app.presentation.features.statistics.StatisticsPresenter
import dagger.Subcomponent

@Subcomponent(modules = [(StatisticsModule::class)])
interface StatisticsComponent {

    val presenter: StatisticsPresenter
}
