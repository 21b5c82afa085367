/*
 * Keeps a list of GameLevel entries per topic id. The list can be read once or followed as an
 * Observable stream, and deleted per topic.
 */
package com.tordevex.app.domain.gateways.repositories

import com.tordevex.app.domain.entities.GameLevel
import io.reactivex.Observable

interface UnfinishedLevelsRepository {
    fun save(topicId: Int, levels: List<GameLevel>)

    fun getByTopicId(topicId: Int): List<GameLevel>

    fun getByTopicIdWithUpdates(topicId: Int): Observable<List<GameLevel>>

    fun deleteByTopicId(topicId: Int)
}
