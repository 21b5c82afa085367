/*
 * Persists per-topic statistics, the maximum score and a count, in the statistics table through
 * StatisticsDao. It converts StatisticModel rows to domain Statistic objects for one-off reads and
 * for an Observable of the full list built from the DAO's stream.
 */
package com.tordevex.app.data.db.repositories

import com.tordevex.app.data.db.datastores.StatisticsDao
import com.tordevex.app.data.db.models.StatisticModel
import com.tordevex.app.domain.entities.Statistic
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository

import io.reactivex.Observable

// Реализация хранилища для статистики
class RoomStatisticsRepository(private val statisticsDao: StatisticsDao) : StatisticsRepository {

    override fun save(topicId: Int, scores: Int, count: Int) {
        // The scores argument is stored as maxScores exactly as given, with no comparison against
        // the value already stored. topicId is the primary key, so each topic has a single row.
        statisticsDao.save(StatisticModel(topicId, scores, count))
    }

    override fun getByTopic(topicId: Int): Statistic? {
        // Null when the topic has no statistics row.
        return statisticsDao.getByTopicId(topicId)?.let { toCore(it) }
    }

    override fun getAll(): List<Statistic> = statisticsDao.getAll().map { toCore(it) }

    override fun getAllWithUpdates(): Observable<List<Statistic>> {
        // Each list the DAO emits is mapped element by element, so an empty table produces an
        // empty list rather than no emission.
        return statisticsDao.getAllWithUpdates().map { it.map { toCore(it) } }.toObservable()
    }

    private fun toCore(statisticModel: StatisticModel): Statistic {
        return Statistic(
            statisticModel.topicId,
            statisticModel.maxScores,
            statisticModel.count)
    }
}
