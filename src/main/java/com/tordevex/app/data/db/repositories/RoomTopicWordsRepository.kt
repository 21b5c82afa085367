/*
 * Adapts the TopicWordsDao to the domain TopicWordsRepository, so callers never handle database
 * models: each call maps whole lists through the companion lambdas, from TopicWord to
 * TopicWordModel on save and back on reads.
 */
package com.tordevex.app.data.db.repositories

import com.tordevex.app.data.db.datastores.TopicWordsDao
import com.tordevex.app.data.db.models.TopicWordModel
import com.tordevex.app.domain.entities.TopicWord
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository

class RoomTopicWordsRepository(private val topicWordsDao: TopicWordsDao): TopicWordsRepository {
    companion object {
        /**
         * Kept as function values so that save and the reads can pass them straight to map; fields
         * are copied in position, topicId included.
         */
        val coreToData: (TopicWord) -> TopicWordModel = { c ->
            TopicWordModel(c.localWord, c.learnWord, c.imgLink, c.soundLink, c.topicId)
        }
        val dataToCore: (TopicWordModel) -> TopicWord = { d ->
            TopicWord(d.localWord, d.learnWord, d.imgLink, d.soundLink, d.topicId)
        }
    }

    override fun save(words: List<TopicWord>) {
        topicWordsDao.save(words.map(coreToData))
    }

    override fun getAll(): List<TopicWord> {
        return topicWordsDao.getAll().map(dataToCore)
    }

    override fun getByTopicId(topicId: Int): List<TopicWord> {
        return topicWordsDao.get(topicId).map(dataToCore)
    }
}
