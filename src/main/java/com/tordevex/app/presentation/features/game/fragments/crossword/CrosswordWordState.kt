package com.tordevex.app.presentation.features.game.fragments.crossword

import com.tordevex.app.domain.entities.WordDirection

import java.io.Serializable

/**
 * Serializable copy of a CrosswordWord, kept inside CrosswordLevelState.
 */
class CrosswordWordState(
    val word: String,
    val hint: String,
    val startRow: Int,
    val startColumn: Int,
    val direction: WordDirection,
    val number: Int
) : Serializable
