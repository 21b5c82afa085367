/*
 * Adapts TopicsDao to the domain TopicsRepository, turning each Topic into a TopicModel before
 * saving and each stored model back into a Topic when read.
 */
package com.tordevex.app.data.db.repositories

import com.tordevex.app.data.db.datastores.TopicsDao
import com.tordevex.app.data.db.models.TopicModel
import com.tordevex.app.domain.entities.Topic
import com.tordevex.app.domain.gateways.repositories.TopicsRepository

class RoomTopicsRepository(private val topicsDao: TopicsDao): TopicsRepository {
    companion object {
        /**
         * Passes no topicId, so the domain Topic's id does not reach the stored model.
         */
        val coreToData: (Topic) -> TopicModel = { c ->
            TopicModel(c.number, c.code, c.name, c.videoLink, c.audioLink, c.audioImgLink)
        }
        val dataToCore: (TopicModel) -> Topic = { d ->
            Topic(d.topicId, d.number, d.name, d.code, d.videoLink, d.audioLink, d.audioImgLink)
        }
    }

    override fun save(topics: List<Topic>) {
        topicsDao.save(topics.map(coreToData))
    }

    override fun getAll(): List<Topic> {
        return topicsDao.getAll().map(dataToCore)
    }

    /**
     * When no row matches, the DAO returns null and ?.let passes it through unmapped; getByCode
     * behaves the same.
     */
    override fun getById(topicId: Int): Topic? {
        return topicsDao.get(topicId)?.let(dataToCore)
    }

    override fun getByCode(code: String): Topic? {
        return topicsDao.getByCode(code)?.let(dataToCore)
    }
}
