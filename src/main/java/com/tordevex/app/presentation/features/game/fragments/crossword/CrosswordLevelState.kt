package com.tordevex.app.presentation.features.game.fragments.crossword

import java.io.Serializable

/**
 * Serializable so the level can be written into the fragment's saved-instance Bundle and read back
 * after recreation.
 */
class CrosswordLevelState(
    val height: Int,
    val width: Int,
    val words: List<CrosswordWordState>
) : Serializable
