/*
 * Reads all statistics from the repository and applies one fixed rule to them.
 */
package com.tordevex.app.domain.interactors.review

import com.tordevex.app.domain.entities.Statistic
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository

class CanShowReviewInteractorImpl (
    private val statisticsRepository: StatisticsRepository
) : CanShowReviewInteractor {

    override fun canShowReview(): Boolean = canShowReview(statisticsRepository.getAll())

    /**
     * True only for exactly three entries, each with count 1, whose maxScores sum to at least 25:
     * 10+8+7 passes, 10+8+6 does not.
     */
    override fun canShowReview(statistics: List<Statistic>): Boolean =
        statistics.all { it.count == 1 } &&
            statistics.size == 3 &&
            statistics.sumOf { it.maxScores } >= 25
}
