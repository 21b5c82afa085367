/*
 * Checks the profile, the review vote and the statistics list against fixed fakes. There are four
 * topics, three with codes starting er and one with ep, and statistics for topics 2, 3 and 4. The
 * last scanned code is er, and scannedCode can change it within a test. The profile and statistics
 * interactors share the statistics, topics and last-scanned fakes, and the profile also uses the
 * review check and the rank list. getAllWithUpdates emits the list held at call time, so each
 * blockingFirst reads the current state.
 */
package com.tordevex.app.domain

import com.tordevex.app.domain.entities.Rank
import com.tordevex.app.domain.entities.Statistic
import com.tordevex.app.domain.entities.Topic
import com.tordevex.app.domain.entities.TopicWord
import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository
import com.tordevex.app.domain.gateways.repositories.RanksRepository
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository
import com.tordevex.app.domain.gateways.repositories.TopicsRepository
import com.tordevex.app.domain.interactors.profile.GetProfileInteractorImpl
import com.tordevex.app.domain.interactors.review.CanShowReviewInteractorImpl
import com.tordevex.app.domain.interactors.statistics.GetStatisticsInteractorImpl
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules of the profile, the vote and the statistics: what counts towards the scores, and when.
 */
class ProfileRulesTest {

    private val topics = listOf(
        Topic(1, 1, "Animals", "er1", null, null, null),
        Topic(2, 2, "Fruit", "er2", null, null, null),
        Topic(3, 3, "Empty", "er3", null, null, null),
        Topic(4, 1, "Other", "ep1", null, null, null)
    )
    /**
     * Topic 4 has the most scores, but its code ep1 is outside the scanned er set.
     */
    private var statistics = listOf(Statistic(2, 9, 1), Statistic(3, 4, 1), Statistic(4, 50, 1))
    private var scannedCode: String? = "er"

    private val statisticsRepository = object : StatisticsRepository {
        override fun save(topicId: Int, scores: Int, count: Int) = Unit
        override fun getAll() = statistics
        override fun getAllWithUpdates(): Observable<List<Statistic>> = Observable.just(statistics)
        override fun getByTopic(topicId: Int) = statistics.find { it.topicId == topicId }
    }
    private val topicsRepository = object : TopicsRepository {
        override fun getAll() = topics
        override fun save(topics: List<Topic>) = Unit
        override fun getById(topicId: Int) = topics.find { it.topicId == topicId }
        override fun getByCode(code: String) = topics.find { it.code == code }
    }
    private val lastScanned = object : LastScannedTopicCodeRepository {
        override fun save(code: String) = Unit
        override fun get() = scannedCode
    }
    private val ranks = object : RanksRepository {
        // The ranks are not sorted by scores, so picking by position would give the wrong rank.
        override fun getAll() = listOf(Rank("", "Rabbit", 10), Rank("", "Hamster", 0), Rank("", "Cat", 25))
        override fun save(ranks: List<Rank>) = Unit
    }
    private val canShowReview = CanShowReviewInteractorImpl(statisticsRepository)
    private val profile = GetProfileInteractorImpl(statisticsRepository, topicsRepository, lastScanned, canShowReview, ranks)

    @Test
    fun theProfileCountsTheScannedSetsTopicsAndTakesTheHighestRankReached() {
        val contract = profile.getWithUpdates().blockingFirst()
        // Only er topics count: 9 from topic 2 plus 4 from topic 3 is 13, and topic 4's 50 is left
        // out.
        assertEquals(13, contract.totalScores)
        // The highest rank that 13 reaches is Rabbit at 10, not Cat at 25.
        assertEquals("Rabbit", contract.rank.name)

        // With no scanned code no topic counts, so the total is 0 and the rank is Hamster at 0.
        scannedCode = null
        val none = profile.getWithUpdates().blockingFirst()
        assertEquals(0, none.totalScores)
        assertEquals("Hamster", none.rank.name)
    }

    @Test
    fun theVoteIsDueAfterThreeTopicsPlayedOnceWithTwentyFiveScores() {
        // With the default statistics, three topics are each played once, with 9 + 4 + 50 = 63
        // scores.
        assertTrue(canShowReview.canShowReview())
        assertTrue(profile.getWithUpdates().blockingFirst().canShowReview)
        // 24 scores in total, one short of 25.
        assertFalse(canShowReview.canShowReview(listOf(Statistic(1, 20, 1), Statistic(2, 4, 1), Statistic(3, 0, 1))))
        // One topic has been played twice.
        assertFalse(canShowReview.canShowReview(listOf(Statistic(1, 20, 2), Statistic(2, 4, 1), Statistic(3, 9, 1))))
        // A fourth statistic also makes the vote not due.
        assertFalse(canShowReview.canShowReview(statistics + Statistic(5, 1, 1)))
    }

    @Test
    fun theStatisticsListTheSetsTopicsWithWordsHighestFirst() {
        val words = object : TopicWordsRepository {
            override fun save(words: List<TopicWord>) = Unit
            // Words exist for topics 1, 2 and 4 only.
            override fun getAll() = listOf(1, 2, 4).map { TopicWord("кот", "cat", null, null, it) }
            override fun getByTopicId(topicId: Int) = getAll().filter { it.topicId == topicId }
        }
        val items = GetStatisticsInteractorImpl(statisticsRepository, topicsRepository, words, lastScanned).get()
        // Fruit (9) comes before Animals, which has words but no statistic and shows 0. Empty has
        // no words, and Other's code is ep.
        assertEquals(listOf("Fruit" to 9, "Animals" to 0), items.map { it.topicName to it.topicScores })
    }
}
