/*
 * Contract for downloading a topic's media while reporting progress as a stream.
 */
package com.tordevex.app.domain.interactors.res

import io.reactivex.Observable

interface PrepareTopicMediaIntreractor {
    fun prepare(topicId: Int): Observable<PreparingResult>
}
