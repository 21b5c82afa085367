/*
 * Returns the ranks exactly as the repository supplies them, with no sorting or filtering.
 */
package com.tordevex.app.domain.interactors.ranks

import com.tordevex.app.domain.entities.Rank
import com.tordevex.app.domain.gateways.repositories.RanksRepository

class GetRanksInteractorImpl(
    private val ranksRepository: RanksRepository
) : GetRanksInteractor {
    override fun get(): List<Rank> {
        return ranksRepository.getAll()
    }
}
