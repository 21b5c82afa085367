/*
 * Contract for a stream of profile summaries that keeps emitting as data updates.
 */
package com.tordevex.app.domain.interactors.profile

import io.reactivex.Observable

interface GetProfileInteractor {

    fun getWithUpdates(): Observable<ProfileContract>
}
