// Stand-in for the crossword view library (not available from a registry), written from the app's calls.
package org.gallalia.ararat.core

/** A puzzle: a [height] × [width] grid and the words placed on it (0-based start positions). */
class Crossword(val height: Int, val width: Int, val words: List<Word>) {

    /**
     * One answer. [direction] is 0 for across, 1 for down; [cells] holds the answer letters,
     * running from ([startRow], [startColumn]) along the direction.
     */
    class Word(
        val number: Int,
        val direction: Int,
        val hint: String?,
        val startRow: Int,
        val startColumn: Int,
        val cells: List<Char>,
    ) {
        internal val length: Int get() = cells.size

        /** Grid row of the cell at [index] of this word. */
        internal fun rowAt(index: Int): Int = if (direction == DIR_DOWN) startRow + index else startRow

        /** Grid column of the cell at [index] of this word. */
        internal fun columnAt(index: Int): Int = if (direction == DIR_ACROSS) startColumn + index else startColumn

        class Builder {
            private var number = 0
            private var direction = DIR_ACROSS
            private var hint: String? = null
            private var startRow = 0
            private var startColumn = 0
            private val cells = mutableListOf<Char>()

            fun number(value: Int) { number = value }
            fun direction(value: Int) { direction = value }
            fun hint(value: String?) { hint = value }
            fun startRow(value: Int) { startRow = value }
            fun startColumn(value: Int) { startColumn = value }
            fun addCell(letter: Char) { cells += letter }

            internal fun build() = Word(number, direction, hint, startRow, startColumn, cells.toList())
        }

        internal companion object {
            const val DIR_ACROSS = 0
            const val DIR_DOWN = 1
        }
    }

    class Builder {
        private var height = 0
        private var width = 0
        val words = mutableListOf<Word>()

        fun height(value: Int) { height = value }
        fun width(value: Int) { width = value }

        internal fun build() = Crossword(height, width, words.toList())
    }
}

fun buildCrossword(block: Crossword.Builder.() -> Unit): Crossword = Crossword.Builder().apply(block).build()

fun buildWord(block: Crossword.Word.Builder.() -> Unit): Crossword.Word = Crossword.Word.Builder().apply(block).build()
