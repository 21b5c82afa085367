/*
 * Saves TopicWord lists and reads them back either all together or filtered by topic id.
 */
package com.tordevex.app.domain.gateways.repositories

import com.tordevex.app.domain.entities.TopicWord

interface TopicWordsRepository {
    fun save(words: List<TopicWord>)

    fun getAll(): List<TopicWord>

    fun getByTopicId(topicId: Int): List<TopicWord>
}
