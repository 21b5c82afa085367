/*
 * Declares the operation that builds and stores a topic's game levels.
 */
package com.tordevex.app.domain.interactors.levels.create

interface CreateLevelsInteractor {
    fun create(topicId: Int)
}
