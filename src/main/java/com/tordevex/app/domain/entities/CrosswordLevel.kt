/*
 * Crossword game level: grid height, width and the words placed on it.
 */
package com.tordevex.app.domain.entities

class CrosswordLevel (
    val height: Int,
    val width: Int,
    val words: List<CrosswordWord>
) : GameLevel()
