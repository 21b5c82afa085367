/*
 * Deletes the topic's unfinished levels first and its pass record second. If the first repository
 * call throws, the second is never reached.
 */
package com.tordevex.app.domain.interactors.levels.unfinished

import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository

class ClearLevelsInteractorImpl(
    private val unfinishedLevelsRepository: UnfinishedLevelsRepository,
    private val passLevelsRepository: PassLevelsRepository
) : ClearLevelsInteractor {

    override fun clear(topicId: Int) {
        unfinishedLevelsRepository.deleteByTopicId(topicId)
        passLevelsRepository.deleteByTopicId(topicId)
    }
}
