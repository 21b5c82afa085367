/*
 * Contract for streaming a topic's loading states, where new requests freshly created levels.
 */
package com.tordevex.app.domain.interactors.levels

import io.reactivex.Observable

interface LoadGameLevelsInteractor {
    fun load(topicId: Int, new: Boolean = false): Observable<LoadingResult>
}
