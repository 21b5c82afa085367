/*
 * Supplies a list of per-topic statistic items.
 */
package com.tordevex.app.domain.interactors.statistics

interface GetStatisticsInteractor {
    fun get(): List<StatisticItemContract>
}
