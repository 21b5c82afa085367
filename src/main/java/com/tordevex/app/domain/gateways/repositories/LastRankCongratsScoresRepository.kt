/*
 * Stores a single Int score value, written with save and read with get.
 */
package com.tordevex.app.domain.gateways.repositories

interface LastRankCongratsScoresRepository {
    fun save(scores: Int)

    fun get(): Int
}
