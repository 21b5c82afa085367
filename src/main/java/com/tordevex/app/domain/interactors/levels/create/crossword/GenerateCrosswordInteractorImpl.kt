package com.tordevex.app.domain.interactors.levels.create.crossword

import com.tordevex.app.domain.entities.CrosswordLevel
import com.tordevex.app.domain.entities.CrosswordWord
import com.tordevex.app.domain.entities.TopicWord
import com.tordevex.app.domain.entities.WordDirection

/**
 * Grid state lives in fields and is cleared at the start of each generate call, so one instance
 * must not run two generations at once.
 */
class GenerateCrosswordInteractorImpl : GenerateCrosswordInteractor {

    private class Placed(val word: TopicWord, val row: Int, val column: Int, val direction: WordDirection) {
        /**
         * Example: an ACROSS word at row 2, column 3 has index 1 at (2, 4), and a DOWN word has it
         * at (3, 3). Index -1 and the length give the cells just outside the word.
         */
        fun cell(index: Int): Pair<Int, Int> =
            if (direction == WordDirection.ACROSS) row to column + index else row + index to column
    }

    // Letters by cell, and the directions of the words that already pass through each cell
    private val letters = HashMap<Pair<Int, Int>, Char>()
    private val directions = HashMap<Pair<Int, Int>, MutableSet<WordDirection>>()

    override fun generate(words: List<TopicWord>): CrosswordLevel {
        letters.clear()
        directions.clear()
        // Longer words first: they give the later ones more letters to cross.
        var pending = words
            .filter { it.learnWord.isNotEmpty() && it.learnWord.all { c -> c.isLetter() } }
            .distinctBy { it.learnWord.lowercase() }
            .sortedByDescending { it.learnWord.length }
        val placed = mutableListOf<Placed>()
        // A word that fits nowhere yet may cross one placed later, so passes repeat until none fits.
        while (pending.isNotEmpty()) {
            val rest = pending.filter { word ->
                val place = if (placed.isEmpty()) Placed(word, 0, 0, WordDirection.ACROSS) else findPlace(word, placed)
                // A word is kept in rest exactly when no place was found for it.
                place?.let { put(it); placed.add(it) } == null
            }
            // A pass that places nothing ends the loop, and the remaining words are left out.
            if (rest.size == pending.size) break
            pending = rest
        }
        // Reached when every word was filtered out or none could be placed.
        if (placed.isEmpty()) return CrosswordLevel(0, 0, emptyList())

        val top = placed.minOf { it.row }
        val left = placed.minOf { it.column }
        // Example: words spanning rows -2 to 3 give top -2 and height 6.
        val height = placed.maxOf { it.cell(it.word.learnWord.length - 1).first } - top + 1
        val width = placed.maxOf { it.cell(it.word.learnWord.length - 1).second } - left + 1
        // Numbered in reading order, starts shifted so the grid begins at row 0, column 0.
        val crosswordWords = placed
            .sortedWith(compareBy({ it.row }, { it.column }))
            .mapIndexed { index, p ->
                CrosswordWord(
                    word = p.word.learnWord,
                    hint = p.word.localWord,
                    startRow = p.row - top,
                    startColumn = p.column - left,
                    direction = p.direction,
                    number = index + 1
                )
            }
        return CrosswordLevel(height, width, crosswordWords)
    }

    private fun put(place: Placed) {
        place.word.learnWord.forEachIndexed { index, c ->
            letters[place.cell(index)] = c
            directions.getOrPut(place.cell(index)) { mutableSetOf() }.add(place.direction)
        }
    }

    // The first place where the word crosses a placed word on a shared letter without clashing
    private fun findPlace(word: TopicWord, placed: List<Placed>): Placed? {
        val learn = word.learnWord
        for (other in placed) {
            // A new word always runs crosswise to the word it crosses.
            val direction = if (other.direction == WordDirection.ACROSS) WordDirection.DOWN else WordDirection.ACROSS
            for (j in other.word.learnWord.indices) {
                for (i in learn.indices) {
                    // Letters match ignoring case, but each word's own spelling is stored in its
                    // cells.
                    if (!learn[i].equals(other.word.learnWord[j], ignoreCase = true)) continue
                    val (crossRow, crossColumn) = other.cell(j)
                    val place = if (direction == WordDirection.ACROSS) {
                        Placed(word, crossRow, crossColumn - i, direction)
                    } else {
                        Placed(word, crossRow - i, crossColumn, direction)
                    }
                    if (fits(place)) return place
                }
            }
        }
        return null
    }

    private fun fits(place: Placed): Boolean {
        val learn = place.word.learnWord
        // The cells just before and after the word stay empty, or it would run into another word.
        if (letters.containsKey(place.cell(-1)) || letters.containsKey(place.cell(learn.length))) return false
        for (index in learn.indices) {
            val cell = place.cell(index)
            val letter = letters[cell]
            if (letter != null) {
                // A taken cell is only shared by a crossing word with the same letter.
                if (!letter.equals(learn[index], ignoreCase = true) ||
                    directions[cell]?.contains(place.direction) == true) return false
            } else {
                // A new letter must not touch a word running alongside.
                val (row, column) = cell
                val sides = if (place.direction == WordDirection.ACROSS) {
                    listOf(row - 1 to column, row + 1 to column)
                } else {
                    listOf(row to column - 1, row to column + 1)
                }
                if (sides.any { letters.containsKey(it) }) return false
            }
        }
        return true
    }
}
