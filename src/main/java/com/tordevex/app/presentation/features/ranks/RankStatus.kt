package com.tordevex.app.presentation.features.ranks

/**
 * A rank below the player's, the player's own, or one not reached yet.
 */
enum class RankStatus {
    PAST,
    CURRENT,
    /**
     * Locked ranks are drawn with a dimmed icon in the ranks list.
     */
    LOCKED
}
