/*
 * Records whether the current level of a topic was passed correctly.
 */
package com.tordevex.app.domain.interactors.levels

interface PassLevelInteractor {
    fun pass(topicId: Int, success: Boolean)
}
