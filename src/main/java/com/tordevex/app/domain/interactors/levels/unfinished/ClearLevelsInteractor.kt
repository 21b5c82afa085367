package com.tordevex.app.domain.interactors.levels.unfinished

/**
 * Removing either the levels or the pass record makes GetLevelsInteractor report the topic as
 * absent.
 */
interface ClearLevelsInteractor {
    /**
     * Deletes the topic's saved levels and its pass record.
     */
    fun clear(topicId: Int)
}
