/*
 * Builds scored topic items by loading topic words, the last scanned topic code, topics and
 * statistics, keeping only topics that match the code and have words, then attaching each topic's
 * best score and ranking them.
 */
package com.tordevex.app.domain.interactors.statistics

import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository
import com.tordevex.app.domain.gateways.repositories.TopicsRepository

class GetStatisticsInteractorImpl (
    private val statisticsRepository: StatisticsRepository,
    private val topicsRepository: TopicsRepository,
    private val topicWordsRepository: TopicWordsRepository,
    private val lastScannedTopicCodeRepository: LastScannedTopicCodeRepository,
) : GetStatisticsInteractor {

    override fun get(): List<StatisticItemContract> {

        val topicWords = topicWordsRepository.getAll()
            .groupBy { it.topicId }

        val currentTopicCode = lastScannedTopicCodeRepository.get()

        // With no stored code the result is empty; matching is a substring test on each topic's
        // code, so several topics can match.
        val filteredTopics = currentTopicCode?.let { currentTopicCodeString ->
            topicsRepository.getAll()
                .filter { currentTopicCodeString in it.code }
                .filter { topicWords[it.topicId].isNullOrEmpty().not() }
        } ?: listOf()

        val statistics = statisticsRepository.getAll()
            .associateBy { it.topicId }

        return filteredTopics.map { topic ->
            StatisticItemContract(
                topicNumber = topic.number,
                topicName = topic.name,
                topicScores = statistics[topic.topicId]?.maxScores ?: 0
            )
        }.sortedByDescending { it.topicScores * 100 - it.topicNumber }
    }
}
