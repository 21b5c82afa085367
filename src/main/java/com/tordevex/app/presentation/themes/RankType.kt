package com.tordevex.app.presentation.themes

/**
 * Rank groups; their starting scores are the constants in RankTypeKt.
 */
enum class RankType {
    HOME_PETS,
    WILD_PETS
}
