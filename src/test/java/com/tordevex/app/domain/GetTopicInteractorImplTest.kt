/*
 * Tests how a scanned link becomes a topic. The interactor gets in-memory fakes for topics, game
 * counts and the last scanned code, and savedCode records whatever it saves. Two topics can be
 * found by code, er1 and er12.
 */
package com.tordevex.app.domain

import com.tordevex.app.domain.entities.GameInfo
import com.tordevex.app.domain.entities.Topic
import com.tordevex.app.domain.gateways.repositories.GameCountsRepository
import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository
import com.tordevex.app.domain.gateways.repositories.TopicsRepository
import com.tordevex.app.domain.interactors.GetTopicInteractorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetTopicInteractorImplTest {

    private val topics = listOf(
        Topic(1, 1, "Animals", "er1", null, null, null),
        Topic(2, 12, "Fruit", "er12", null, null, null)
    )
    /**
     * Stays null until the interactor saves. JUnit makes a new instance for each test, so no value
     * carries over.
     */
    private var savedCode: String? = null

    private val interactor = GetTopicInteractorImpl(
        object : TopicsRepository {
            override fun getAll() = topics
            override fun save(topics: List<Topic>) = Unit
            override fun getById(topicId: Int) = topics.find { it.topicId == topicId }
            override fun getByCode(code: String) = topics.find { it.code == code }
        },
        object : GameCountsRepository {
            override fun getByTopicId(topicId: Int) = emptyList<GameInfo>()
        },
        object : LastScannedTopicCodeRepository {
            override fun save(code: String) {
                savedCode = code
            }
            override fun get() = savedCode
        }
    )

    @Test
    fun readsTheCodeAfterTheLinkPrefixWithOrWithoutTheScheme() {
        assertEquals("er1", interactor.getByCode("http://example.com/topic/er1")?.code)
        // Only the letters before the number are saved.
        assertEquals("er", savedCode)
        // The link works without the scheme, and er 12, with a space before the number, still
        // finds er12.
        assertEquals("er12", interactor.getByCode("example.com/topic/er 12")?.code)
    }

    @Test
    fun aCodeWhoseNumberDoesNotParseGivesNothingAndSavesNothing() {
        assertNull(interactor.getByCode("http://example.com/topic/erxy"))
        // Nothing is saved when the number does not parse.
        assertNull(savedCode)
    }

    @Test
    fun anUnknownTopicGivesNothingButKeepsThePrefix() {
        assertNull(interactor.getByCode("http://example.com/topic/ep9"))
        // The prefix is kept even though no topic has code ep9.
        assertEquals("ep", savedCode)
    }
}
