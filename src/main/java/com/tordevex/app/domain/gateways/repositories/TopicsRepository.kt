/*
 * Saves and lists Topic entries, with nullable single lookups by id or by code.
 */
package com.tordevex.app.domain.gateways.repositories

import com.tordevex.app.domain.entities.Topic

interface TopicsRepository {
    fun getAll(): List<Topic>

    fun save(topics: List<Topic>)

    fun getById(topicId: Int): Topic?

    fun getByCode(code: String): Topic?
}
