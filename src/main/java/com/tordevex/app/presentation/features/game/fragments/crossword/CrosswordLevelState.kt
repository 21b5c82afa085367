/*
 * Gives a crossword level a Serializable form so the fragment can store it in a Bundle. toCore and
 * toSerializableState copy height, width and every word field by field between this class and
 * CrosswordLevel.
 */
package com.tordevex.app.presentation.features.game.fragments.crossword

import com.tordevex.app.domain.entities.CrosswordLevel
import com.tordevex.app.domain.entities.CrosswordWord

import java.io.Serializable

class CrosswordLevelState(
    val height: Int,
    val width: Int,
    val words: List<CrosswordWordState>
) : Serializable

fun CrosswordLevelState.toCore() = CrosswordLevel(
    height = height,
    width = width,
    words = words.map { CrosswordWord(it.word, it.hint, it.startRow, it.startColumn, it.direction, it.number) }
)

/**
 * Only a word's text, hint, start row and column, direction and number are carried across.
 */
fun CrosswordLevel.toSerializableState() = CrosswordLevelState(
    height = height,
    width = width,
    words = words.map { CrosswordWordState(it.word, it.hint, it.startRow, it.startColumn, it.direction, it.number) }
)
