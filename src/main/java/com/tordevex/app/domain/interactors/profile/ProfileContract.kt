/*
 * Result of one profile computation: score total, reached rank and review flag.
 */
package com.tordevex.app.domain.interactors.profile

import com.tordevex.app.domain.entities.Rank

class ProfileContract(
    val totalScores: Int,
    val rank: Rank,
    val canShowReview: Boolean = false
)
