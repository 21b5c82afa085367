/*
 * Keeps per-topic progress in level_pass through LevelPassDao: the index of the loaded level and
 * the number of correct answers. It converts between PassLevel and LevelPassModel. Because topicId
 * is the primary key, each topic has at most one row.
 */
package com.tordevex.app.data.db.repositories

import com.tordevex.app.data.db.datastores.LevelPassDao
import com.tordevex.app.data.db.models.LevelPassModel
import com.tordevex.app.domain.entities.PassLevel
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository
import com.tordevex.app.domain.util.RxOptional

import io.reactivex.Observable

// Реализация хранилища для прохождений уровней
class RoomPassLevelsRepository(private val levelPassDao: LevelPassDao) : PassLevelsRepository {

    override fun save(topicId: Int, item: PassLevel) {
        // The row key comes from the topicId argument, because PassLevel carries only index and
        // corrected.
        levelPassDao.save(LevelPassModel(topicId, item.corrected, item.index))
    }

    override fun get(topicId: Int): PassLevel? {
        // Returns null when the topic has no saved row.
        return levelPassDao.get(topicId)?.let { fromDb(it) }
    }

    override fun getWithUpdates(topicId: Int): Observable<RxOptional<PassLevel>> {
        return levelPassDao.getWithUpdates(topicId).map {
            // The DAO emits a list, and only its first element is used. An empty list becomes an
            // empty RxOptional, since an RxJava stream cannot emit null.
            RxOptional.fromNullable(it.firstOrNull()?.let { fromDb(it) })
        }.toObservable()
    }

    override fun deleteByTopicId(topicId: Int) {
        levelPassDao.deleteByTopicId(topicId)
    }

    private fun fromDb(m: LevelPassModel) = PassLevel(
        index = m.index,
        corrected = m.corrected
    )
}
