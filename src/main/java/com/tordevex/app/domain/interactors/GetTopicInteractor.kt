/*
 * Declares topic lookup either by a scanned code string or by topic id.
 */
package com.tordevex.app.domain.interactors

import com.tordevex.app.domain.entities.Topic

interface GetTopicInteractor {
    fun getByCode(code: String): Topic?

    fun getById(topicId: Int): TopicContract
}
