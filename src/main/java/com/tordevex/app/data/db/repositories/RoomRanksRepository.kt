/*
 * Stores and reads the rating list through RanksDao. It maps domain Rank objects to RankModel rows
 * and back, field by field.
 */
package com.tordevex.app.data.db.repositories

import com.tordevex.app.data.db.datastores.RanksDao
import com.tordevex.app.data.db.models.RankModel
import com.tordevex.app.domain.entities.Rank
import com.tordevex.app.domain.gateways.repositories.RanksRepository

// Реализация доступа к базе данных для работы с таблицей рейтинга
class RoomRanksRepository(private val ranksDao: RanksDao) : RanksRepository {

    override fun save(ranks: List<Rank>) {
        // The whole list goes to the DAO in one insert call. Each new model keeps rankId 0, so
        // Room assigns its id.
        ranksDao.insert(ranks.map { toDb(it) })
    }

    override fun getAll(): List<Rank> {
        // rankId is dropped, so callers see only image link, name and scores.
        return ranksDao.getAll().map { fromDb(it) }
    }

    private fun fromDb(m: RankModel) = Rank(
        imgLink = m.imgLink,
        name = m.name,
        scores = m.scores
    )

    private fun toDb(r: Rank) = RankModel(
        imgLink = r.imgLink,
        name = r.name,
        scores = r.scores
    )
}
