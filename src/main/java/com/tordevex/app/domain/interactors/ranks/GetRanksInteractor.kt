/*
 * Contract for reading the full list of ranks.
 */
package com.tordevex.app.domain.interactors.ranks

import com.tordevex.app.domain.entities.Rank

interface GetRanksInteractor {

    fun get() : List<Rank>
}
