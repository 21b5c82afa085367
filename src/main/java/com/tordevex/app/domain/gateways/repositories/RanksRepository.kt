/*
 * Reads, and saves, the whole list of Rank entries at once.
 */
package com.tordevex.app.domain.gateways.repositories

import com.tordevex.app.domain.entities.Rank

interface RanksRepository {
    fun getAll(): List<Rank>

    fun save(ranks: List<Rank>)
}
