/*
 * Saves scores and counts per topic as Statistic entries. They can be read as a full list, a
 * nullable single-topic lookup, or an Observable list stream.
 */
package com.tordevex.app.domain.gateways.repositories

import com.tordevex.app.domain.entities.Statistic
import io.reactivex.Observable

interface StatisticsRepository {
    fun save(topicId: Int, scores: Int, count: Int)

    fun getAll(): List<Statistic>

    fun getAllWithUpdates(): Observable<List<Statistic>>

    fun getByTopic(topicId: Int): Statistic?
}
