package com.tordevex.app.domain.interactors.levels.unfinished

import com.tordevex.app.domain.util.RxOptional

import io.reactivex.Observable

/**
 * Absence is an RxOptional rather than null, because RxJava 2 streams cannot emit null.
 */
interface GetLevelsInteractor {
    /**
     * Absent while the topic has no saved levels or no pass record; emits again when the current
     * level changes.
     */
    fun get(topicId: Int): Observable<RxOptional<LevelsState>>
}
