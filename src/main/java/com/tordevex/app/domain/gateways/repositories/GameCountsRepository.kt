/*
 * Declares a lookup of the GameInfo entries that belong to one topic id.
 */
package com.tordevex.app.domain.gateways.repositories

import com.tordevex.app.domain.entities.GameInfo

interface GameCountsRepository {
    fun getByTopicId(topicId: Int): List<GameInfo>
}
