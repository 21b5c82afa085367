/*
 * Builds a live profile summary: every emission of the statistics stream is mapped to a
 * ProfileContract with a score total, the highest rank that total reaches, and the review flag.
 * Inside map it synchronously rereads the last scanned code, the topics and the ranks, so those
 * repositories are queried again on every statistics update.
 */
package com.tordevex.app.domain.interactors.profile

import com.tordevex.app.domain.entities.Rank
import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository
import com.tordevex.app.domain.gateways.repositories.RanksRepository
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository
import com.tordevex.app.domain.gateways.repositories.TopicsRepository
import com.tordevex.app.domain.interactors.review.CanShowReviewInteractor
import io.reactivex.Observable

class GetProfileInteractorImpl(
    private val statisticsRepository: StatisticsRepository,
    private val topicsRepository: TopicsRepository,
    private val lastScannedTopicCodeRepository: LastScannedTopicCodeRepository,
    private val canShowReviewInteractor: CanShowReviewInteractor,
    private val ranksRepository: RanksRepository
) : GetProfileInteractor {
    override fun getWithUpdates(): Observable<ProfileContract> {
        return statisticsRepository
            .getAllWithUpdates()
            .map { statistics ->
                var totalScores = 0
                val rootCode = lastScannedTopicCodeRepository.get()
                // Only topics whose code contains the last scanned code are counted
                val topicsToCount = if (rootCode != null) {
                    topicsRepository.getAll()
                        .filter {
                            it.code.contains(rootCode)
                        }
                        .map {
                            it.topicId
                        }
                        .toSet()
                } else {
                    // With no scanned code no topic is counted, so the total stays 0.
                    setOf()
                }
                // Each matching statistic adds its maxScores, and two rows for the same topic are
                // both summed; a topic counts when its code contains the scanned code anywhere,
                // not only as a prefix.
                for (statistic in statistics) {
                    if (topicsToCount.contains(statistic.topicId)) {
                        totalScores += statistic.maxScores
                    }
                }
                // Ranks are sorted by threshold and the last one the total reaches wins: with
                // thresholds 0, 100 and 300 and a total of 150, the 100 rank is chosen.
                val lastCompletedRank = ranksRepository.getAll()
                    .sortedBy { it.scores }
                    .lastOrNull {
                        totalScores >= it.scores
                    }
                // The review check gets the unfiltered statistics list; a placeholder Rank with
                // zero scores is used when no rank is reached or none exist.
                ProfileContract(
                    totalScores, lastCompletedRank ?: Rank("", "", 0),
                    canShowReviewInteractor.canShowReview(statistics)
                )
            }
    }
}
