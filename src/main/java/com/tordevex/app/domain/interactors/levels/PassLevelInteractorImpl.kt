/*
 * Advances a topic's progress by one level, counting a correct answer on success. When the level
 * being passed is the last one, it computes the 0–10 score and records it in statistics only if it
 * beats the stored best.
 */
package com.tordevex.app.domain.interactors.levels

import com.tordevex.app.domain.entities.PassLevel
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository

import kotlin.math.roundToInt

class PassLevelInteractorImpl(
    private val passLevelsRepository: PassLevelsRepository,
    private val unfinishedLevelsRepository: UnfinishedLevelsRepository,
    private val statisticsRepository: StatisticsRepository
) : PassLevelInteractor {

    override fun pass(topicId: Int, success: Boolean) {

        val unfLevels = unfinishedLevelsRepository.getByTopicId(topicId)
        val passLevelData = passLevelsRepository.get(topicId)

        // Without saved progress for the topic the call does nothing.
        if (passLevelData != null) {

            val countCorrect = if (success) passLevelData.corrected + 1 else passLevelData.corrected

            // index is zero-based, so with 5 levels, passing index 4 is the last; for example, 3
            // correct gives round(3/5*10) = 6.
            if (unfLevels.size - 1 == passLevelData.index) {

                val scores = topicScores(countCorrect, unfLevels.size)

                val statisticInfo = statisticsRepository.getByTopic(topicId)

                if (scores > (statisticInfo?.maxScores ?: 0)) {
                    // The play count is increased only together with a new best score.
                    statisticsRepository.save(
                        topicId,
                        scores,
                        (statisticInfo?.count ?: 0) + 1
                    )
                }
            }

            passLevelsRepository.save(
                topicId,
                PassLevel(passLevelData.index + 1, countCorrect)
            )

        }
    }
}

/**
 * A topic's score on the 0–10 scale: the share of right answers among its levels.
 */
fun topicScores(corrected: Int, levelsCount: Int): Int =
    ((corrected.toFloat() / levelsCount) * 10).roundToInt()
