/*
 * Stores one PassLevel per topic id. It offers a plain nullable read, an Observable stream
 * wrapping each value in RxOptional, and deletion by topic.
 */
package com.tordevex.app.domain.gateways.repositories

import com.tordevex.app.domain.entities.PassLevel
import com.tordevex.app.domain.util.RxOptional
import io.reactivex.Observable

interface PassLevelsRepository {
    fun save(topicId: Int, item: PassLevel)

    fun get(topicId: Int): PassLevel?

    fun getWithUpdates(topicId: Int): Observable<RxOptional<PassLevel>>

    fun deleteByTopicId(topicId: Int)
}
