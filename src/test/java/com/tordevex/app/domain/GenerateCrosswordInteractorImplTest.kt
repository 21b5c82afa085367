/*
 * Checks the crossword generator on short word lists: which words it places, that each placed word
 * lies in the grid and agrees with the words it crosses, and how the words are numbered. cells()
 * turns a placed word into grid coordinates. grid() lays all the words onto one map and fails at
 * the first cell where two words disagree.
 */
package com.tordevex.app.domain

import com.tordevex.app.domain.entities.CrosswordLevel
import com.tordevex.app.domain.entities.CrosswordWord
import com.tordevex.app.domain.entities.TopicWord
import com.tordevex.app.domain.entities.WordDirection
import com.tordevex.app.domain.interactors.levels.create.crossword.GenerateCrosswordInteractorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GenerateCrosswordInteractorImplTest {

    /**
     * Each word becomes a TopicWord whose first field is ru- plus the word, and that field comes
     * back as the clue's hint.
     */
    private fun words(vararg learn: String) = learn.map { TopicWord("ru-$it", it, null, null, 1) }

    /**
     * Gives the row and column pairs of a word. Across steps the column, and any other direction
     * steps the row; for example, apple across from (2,1) covers (2,1) to (2,5).
     */
    private fun cells(word: CrosswordWord) = word.word.indices.map {
        if (word.direction == WordDirection.ACROSS) word.startRow to word.startColumn + it
        else word.startRow + it to word.startColumn
    }

    /** Every cell of the grid with its letter; fails where two words put different letters. */
    private fun grid(level: CrosswordLevel): Map<Pair<Int, Int>, Char> {
        val grid = mutableMapOf<Pair<Int, Int>, Char>()
        level.words.forEach { word ->
            cells(word).forEachIndexed { i, cell ->
                val old = grid.put(cell, word.word[i])
                // A cell may be written twice only with the same letter, which is how crossings
                // are checked.
                assertTrue("$cell holds $old and ${word.word[i]}", old == null || old == word.word[i])
            }
        }
        return grid
    }

    @Test
    fun wordsThatCrossAreAllPlacedInsideTheGridSharingTheirLetters() {
        val level = GenerateCrosswordInteractorImpl().generate(words("apple", "pear", "plum", "lemon", "melon", "grape"))
        assertEquals(setOf("apple", "pear", "plum", "lemon", "melon", "grape"), level.words.map { it.word }.toSet())
        val grid = grid(level)
        // Words cross: fewer cells than letters.
        assertTrue(grid.size < level.words.sumOf { it.word.length })
        // The grid is tight: every cell lies within height by width, and rows and columns both
        // start at 0 with some cell on each far edge.
        assertTrue(grid.keys.all { (row, column) -> row in 0 until level.height && column in 0 until level.width })
        assertEquals(0, grid.keys.minOf { it.first })
        assertEquals(0, grid.keys.minOf { it.second })
        assertEquals(level.height - 1, grid.keys.maxOf { it.first })
        assertEquals(level.width - 1, grid.keys.maxOf { it.second })
        // Numbers run 1 to 6 in the order the level lists its words.
        assertEquals((1..6).toList(), level.words.map { it.number })
        assertEquals("ru-apple", level.words.single { it.word == "apple" }.hint)
    }

    @Test
    fun aWordThatCanCrossNothingOrIsNotLettersIsLeftOut() {
        val level = GenerateCrosswordInteractorImpl().generate(words("cat", "act", "dog", "t-rex", "cat"))
        // dog shares no letter, t-rex has a dash, the second cat repeats the first.
        assertEquals(listOf("act", "cat"), level.words.map { it.word }.sorted())
        // Called only for its conflict assertions.
        grid(level)
    }
}
