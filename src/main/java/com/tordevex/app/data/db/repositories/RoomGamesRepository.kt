/*
 * Reads the games of one topic through GamesDao and maps each GameModel to a domain GameInfo,
 * copying topic, type, description and count one field at a time.
 */
package com.tordevex.app.data.db.repositories

import com.tordevex.app.data.db.datastores.GamesDao
import com.tordevex.app.data.db.models.GameModel
import com.tordevex.app.domain.entities.GameInfo
import com.tordevex.app.domain.gateways.repositories.GameCountsRepository

// Реализация хранилища для количества игровых уровней
class RoomGamesRepository(private val gamesDao: GamesDao) : GameCountsRepository {

    override fun getByTopicId(topicId: Int): List<GameInfo> {
        // A topic with no rows gives an empty list.
        return gamesDao.selectByTopicId(topicId).map {
            fromDb(it)
        }
    }

    /**
     * The generated row id is not carried into GameInfo.
     */
    private fun fromDb(m: GameModel) = GameInfo(
        topicId = m.topicId,
        type = m.type,
        description = m.description,
        count = m.count
    )
}
