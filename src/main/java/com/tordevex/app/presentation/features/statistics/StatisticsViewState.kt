package com.tordevex.app.presentation.features.statistics

import com.tordevex.app.domain.interactors.statistics.StatisticItemContract

/**
 * One item per topic, highest scores first; totalScores is their sum.
 */
class StatisticsViewState(val items: List<StatisticItemContract>, val totalScores: Int) {
    companion object {
        /**
         * Each read builds a new empty state. It is shown until the first load completes.
         */
        val EMPTY
            get() = StatisticsViewState(emptyList(), 0)
    }
}
