/*
 * Resolves topics from scanned code strings or from ids. A code is trimmed of a fixed number of
 * leading characters, then split into a two-letter code and a number, and looked up by their
 * concatenation. Lookup by id also reports whether the topic has any game with a positive count.
 */
package com.tordevex.app.domain.interactors

import com.tordevex.app.domain.entities.Topic
import com.tordevex.app.domain.gateways.repositories.GameCountsRepository
import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository
import com.tordevex.app.domain.gateways.repositories.TopicsRepository

class GetTopicInteractorImpl(private val topicsRepository: TopicsRepository,
                             private val countsRepository: GameCountsRepository,
                             private val lastScannedTopicCodeRepository: LastScannedTopicCodeRepository) : GetTopicInteractor {

    override fun getByCode(code: String): Topic? {
        val fullTopicCodeWitErr = if (code.startsWith("http://")) code.drop(25) else code.drop(18)
        // Characters after the first two must trim to an integer; otherwise topicNumber is null
        // and the method returns null.
        val topicNumber = fullTopicCodeWitErr.drop(2).trim().toIntOrNull()
        val topicCode = fullTopicCodeWitErr.take(2)
        val normalizedTopicCode = topicCode + topicNumber
        return if (topicNumber != null) {
            // Only the two-letter part is saved, and only when the number parsed.
            lastScannedTopicCodeRepository.save(topicCode)
            topicsRepository.getByCode(normalizedTopicCode)
        } else null
    }

    override fun getById(topicId: Int): TopicContract {
        val topic = topicsRepository.getById(topicId)
                ?: throw IllegalStateException("no topic with $topicId id")
        // An empty game list gives false.
        val hasGame = countsRepository.getByTopicId(topicId).any { it.count > 0 }
        return TopicContract(topic, hasGame)
    }
}
