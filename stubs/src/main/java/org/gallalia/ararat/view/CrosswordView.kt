// Stand-in for the crossword view library (not available from a registry), written from the app's calls.
package org.gallalia.ararat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import org.gallalia.ararat.core.Crossword
import org.gallalia.ararat.core.CrosswordState
import kotlin.math.max
import kotlin.math.min

/**
 * Draws a [Crossword] and lets the user fill it in through [onKey].
 *
 * Letters live in the grid, so crossing words share their common cell. Rules:
 * - every letter edit (typing, delete, [solveCrossword], [restoreState]) calls
 *   [OnStateChangeListener.onCrosswordChanged];
 * - after an edit by [onKey]: [OnStateChangeListener.onCrosswordWordSolved] once if a word through
 *   the edited cell became correct; then [OnStateChangeListener.onCrosswordSolved] if the grid
 *   became correct, or [OnStateChangeListener.onCrosswordUnsolved] if every cell is filled but the
 *   grid is wrong;
 * - [solveCrossword] fills in the answers, then calls [OnStateChangeListener.onCrosswordSolved] if
 *   that made the grid correct; with `markCheated = true` the cells it had to change are marked as
 *   cheated, with `false` nothing is marked, so [hasMarkedCheated] stays false.
 */
class CrosswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface OnSelectionChangeListener {
        fun onSelectionChanged(v: CrosswordView, word: Crossword.Word?, position: Int)
    }

    interface OnStateChangeListener {
        fun onCrosswordChanged(v: CrosswordView)
        fun onCrosswordSolved(v: CrosswordView)
        fun onCrosswordWordSolved(v: CrosswordView)
        fun onCrosswordUnsolved(v: CrosswordView)
    }

    interface OnKeyPressedListener {
        fun onPressed()
    }

    /** Setting a crossword clears the grid and selects the first cell of the first word. */
    var crossword: Crossword? = null
        set(value) {
            field = value
            val size = if (value == null) 0 else value.height * value.width
            answers = CharArray(size)
            letters = CharArray(size)
            cheated = BooleanArray(size)
            value?.words?.forEach { word -> word.cells.forEachIndexed { i, c -> answers[indexOf(word, i)] = c } }
            select(value?.words?.firstOrNull(), 0)
        }

    /** When false, [onKey] changes nothing and returns false. */
    var isEditable = true

    var selectedWord: Crossword.Word? = null
        private set

    /** Index of the selected cell within [selectedWord]. */
    var selectedCell = 0
        private set

    /** True when every cell of the grid holds a letter. */
    val isAllCellsNotEmpty: Boolean
        get() = crossword != null && answers.indices.all { answers[it] == EMPTY || letters[it] != EMPTY }

    /** True when every cell holds its answer (compared case-insensitively). */
    val isSolved: Boolean
        get() = crossword != null && answers.indices.all { answers[it] == EMPTY || letters[it].equals(answers[it], ignoreCase = true) }

    /** Typed letters, cheated marks and selection; give it back to [restoreState]. */
    val state: CrosswordState
        get() {
            val cw = crossword
            return CrosswordState(
                cw?.height ?: 0, cw?.width ?: 0, letters.copyOf(), cheated.copyOf(),
                cw?.words?.indexOf(selectedWord) ?: -1, selectedCell,
            )
        }

    // Grid, row-major; EMPTY in answers means "no cell here".
    private var answers = CharArray(0)
    private var letters = CharArray(0)
    private var cheated = BooleanArray(0)

    private var selectionListener: OnSelectionChangeListener? = null
    private var stateListener: OnStateChangeListener? = null
    private var keyPressedListener: OnKeyPressedListener? = null
    private var inputValidator: ((String) -> Boolean)? = null

    // Look settings; those not used for drawing are only kept.
    private var inputMode = 0
    private var undoMode = 0
    private var markerDisplayMode = 0
    private var roundedRectEnabled = false
    private var roundedRectTop = 0f
    private var roundedRectRight = 0f
    private var renderNumberEnabled = true
    private var cellPadding = 0f
    private var markedFillFullCellEnabled = false
    private var customMarkerForCorrectChecked = false
    private var clearFlagsOnEditCell = false

    private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.GRAY; strokeWidth = 1f }
    private val selectedStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.rgb(255, 152, 0); strokeWidth = 2f }
    private val letterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textAlign = Paint.Align.CENTER }
    private val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textAlign = Paint.Align.LEFT }
    private val rect = RectF()

    fun setOnSelectionChangeListener(listener: OnSelectionChangeListener?) { selectionListener = listener }
    fun setOnStateChangeListener(listener: OnStateChangeListener?) { stateListener = listener }
    fun setOnKeyPressedListener(listener: OnKeyPressedListener?) { keyPressedListener = listener }

    /** [validator] gets each typed character as a one-character string; false rejects it. */
    fun setInputValidator(validator: ((String) -> Boolean)?) { inputValidator = validator }

    fun setInputMode(mode: Int) { inputMode = mode }
    fun setUndoMode(mode: Int) { undoMode = mode }
    fun setMarkerDisplayMode(mode: Int) { markerDisplayMode = mode; invalidate() }
    fun setRoundedRectEnabled(enabled: Boolean) { roundedRectEnabled = enabled; invalidate() }
    fun setRoundedRectTop(radius: Float) { roundedRectTop = radius; invalidate() }
    fun setRoundedRectRight(radius: Float) { roundedRectRight = radius; invalidate() }
    fun setSelectedStrokeWidth(width: Float) { selectedStrokePaint.strokeWidth = width; invalidate() }
    fun setStrokeWidth(width: Float) { strokePaint.strokeWidth = width; invalidate() }
    fun setRenderNumberEnabled(enabled: Boolean) { renderNumberEnabled = enabled; invalidate() }
    fun setCellPadding(padding: Float) { cellPadding = padding; invalidate() }
    fun setMarkedFillFullCellEnabled(enabled: Boolean) { markedFillFullCellEnabled = enabled; invalidate() }
    fun setCustomMarkerForCorrectChecked(enabled: Boolean) { customMarkerForCorrectChecked = enabled; invalidate() }

    /** When true, editing a cell removes its cheated mark. */
    fun setClearFlagsOnEditCell(enabled: Boolean) { clearFlagsOnEditCell = enabled }

    fun hasMarkedCheated(): Boolean = cheated.any { it }

    /**
     * Handles one key: a [char] is typed into the selected cell (if the input validator accepts
     * it) and the selection moves to the next cell of the word, staying on its last cell;
     * [KeyEvent.KEYCODE_DEL] clears the selected cell, or, when it is already empty, the cell
     * before it (which becomes selected). Returns true when the key was handled.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onKey(keyCode: Int?, event: KeyEvent?, char: Char?): Boolean {
        val word = selectedWord
        if (!isEditable || word == null) return false
        if (char != null) {
            if (inputValidator?.invoke(char.toString()) == false) return false
            val index = indexOf(word, selectedCell)
            val answer = answers[index]
            val letter = if (answer.isLowerCase()) char.lowercaseChar() else if (answer.isUpperCase()) char.uppercaseChar() else char
            edit(index, letter)
            keyPressedListener?.onPressed()
            if (selectedCell < word.length - 1) select(word, selectedCell + 1)
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (letters[indexOf(word, selectedCell)] == EMPTY && selectedCell > 0) select(word, selectedCell - 1)
            val index = indexOf(word, selectedCell)
            if (letters[index] != EMPTY) edit(index, EMPTY)
            keyPressedListener?.onPressed()
            return true
        }
        return false
    }

    /** Selects the first cell of the word after the selected one, wrapping to the first word. */
    fun selectNextWord() = selectWordAt(1)

    /** Selects the first cell of the word before the selected one, wrapping to the last word. */
    fun selectPreviousWord() = selectWordAt(-1)

    /**
     * Fills every cell with its answer. With [markCheated] the cells that did not hold their
     * answer are marked as cheated; without it no cell is marked.
     */
    fun solveCrossword(markCheated: Boolean) {
        if (crossword == null) return
        val solvedBefore = isSolved
        for (i in answers.indices) {
            if (answers[i] == EMPTY || letters[i] == answers[i]) continue
            if (markCheated && !letters[i].equals(answers[i], ignoreCase = true)) cheated[i] = true
            letters[i] = answers[i]
        }
        stateListener?.onCrosswordChanged(this)
        if (!solvedBefore) stateListener?.onCrosswordSolved(this)
        invalidate()
    }

    /** Restores letters, cheated marks and selection; ignored if the state is for another grid size. */
    fun restoreState(state: CrosswordState) {
        val cw = crossword ?: return
        if (state.height != cw.height || state.width != cw.width || state.letters.size != letters.size) return
        for (i in answers.indices) {
            letters[i] = if (answers[i] == EMPTY) EMPTY else state.letters[i]
            cheated[i] = answers[i] != EMPTY && state.cheated.getOrElse(i) { false }
        }
        val word = cw.words.getOrNull(state.selectedWordIndex) ?: cw.words.firstOrNull()
        select(word, if (word == null) 0 else state.selectedCell.coerceIn(0, word.length - 1))
        stateListener?.onCrosswordChanged(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cw = crossword ?: return
        val areaWidth = (width - paddingLeft - paddingRight).toFloat()
        val areaHeight = (height - paddingTop - paddingBottom).toFloat()
        val size = min(areaWidth / cw.width, areaHeight / cw.height)
        if (size <= 0f) return
        val left = paddingLeft + (areaWidth - size * cw.width) / 2
        val top = paddingTop + (areaHeight - size * cw.height) / 2
        val radius = if (roundedRectEnabled) max(roundedRectTop, roundedRectRight) else 0f
        letterPaint.textSize = size * 0.6f
        numberPaint.textSize = size * 0.25f

        val word = selectedWord
        val wordCells = word?.let { cellsOf(it).toSet() } ?: emptySet()
        val selected = word?.let { indexOf(it, selectedCell) } ?: -1
        for (i in answers.indices) {
            if (answers[i] == EMPTY) continue
            cellRect(i, cw.width, left, top, size)
            cellPaint.color = when {
                i == selected -> SELECTED_CELL_COLOR
                i in wordCells -> SELECTED_WORD_COLOR
                cheated[i] -> CHEATED_CELL_COLOR
                else -> CELL_COLOR
            }
            canvas.drawRoundRect(rect, radius, radius, cellPaint)
            canvas.drawRoundRect(rect, radius, radius, if (i == selected) selectedStrokePaint else strokePaint)
            if (letters[i] != EMPTY) {
                val baseline = rect.centerY() - (letterPaint.descent() + letterPaint.ascent()) / 2
                canvas.drawText(letters[i].toString(), rect.centerX(), baseline, letterPaint)
            }
        }
        if (renderNumberEnabled) {
            for (w in cw.words) {
                cellRect(indexOf(w, 0), cw.width, left, top, size)
                canvas.drawText(w.number.toString(), rect.left + size * 0.08f, rect.top - numberPaint.ascent(), numberPaint)
            }
        }
    }

    /** A tap selects the tapped cell; tapping the selected cell again switches to the crossing word. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cw = crossword ?: return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return true
        if (event.actionMasked != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        performClick()
        val areaWidth = (width - paddingLeft - paddingRight).toFloat()
        val areaHeight = (height - paddingTop - paddingBottom).toFloat()
        val size = min(areaWidth / cw.width, areaHeight / cw.height)
        if (size <= 0f) return true
        val column = ((event.x - paddingLeft - (areaWidth - size * cw.width) / 2) / size).toInt()
        val row = ((event.y - paddingTop - (areaHeight - size * cw.height) / 2) / size).toInt()
        if (row !in 0 until cw.height || column !in 0 until cw.width) return true
        val index = row * cw.width + column
        val candidates = wordsThrough(index)
        if (candidates.isEmpty()) return true
        val current = selectedWord
        val word = when {
            current !in candidates -> candidates.first()
            current != null && indexOf(current, selectedCell) == index -> candidates[(candidates.indexOf(current) + 1) % candidates.size]
            else -> current!!
        }
        select(word, cellsOf(word).indexOf(index))
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun selectWordAt(step: Int) {
        val words = crossword?.words ?: return
        if (words.isEmpty()) return
        val from = words.indexOf(selectedWord)
        val next = if (from < 0) 0 else (from + step + words.size) % words.size
        select(words[next], 0)
    }

    private fun select(word: Crossword.Word?, cell: Int) {
        selectedWord = word
        selectedCell = cell
        selectionListener?.onSelectionChanged(this, word, cell)
        invalidate()
    }

    /** Writes one cell and fires the state callbacks described in the class comment. */
    private fun edit(index: Int, letter: Char) {
        val words = wordsThrough(index)
        val solvedBefore = words.filter { isWordSolved(it) }
        val gridSolvedBefore = isSolved
        letters[index] = letter
        if (clearFlagsOnEditCell) cheated[index] = false
        invalidate()
        val listener = stateListener ?: return
        listener.onCrosswordChanged(this)
        if (words.any { it !in solvedBefore && isWordSolved(it) }) listener.onCrosswordWordSolved(this)
        if (isSolved) {
            if (!gridSolvedBefore) listener.onCrosswordSolved(this)
        } else if (isAllCellsNotEmpty) {
            listener.onCrosswordUnsolved(this)
        }
    }

    private fun isWordSolved(word: Crossword.Word): Boolean =
        cellsOf(word).all { letters[it].equals(answers[it], ignoreCase = true) }

    /** Grid indices of the word's cells, in order. */
    private fun cellsOf(word: Crossword.Word): List<Int> = (0 until word.length).map { indexOf(word, it) }

    /** The words that have a cell at [index]. */
    private fun wordsThrough(index: Int): List<Crossword.Word> = crossword?.words.orEmpty().filter { index in cellsOf(it) }

    private fun indexOf(word: Crossword.Word, cell: Int): Int = word.rowAt(cell) * crossword!!.width + word.columnAt(cell)

    private fun cellRect(index: Int, columns: Int, left: Float, top: Float, size: Float) {
        val x = left + (index % columns) * size
        val y = top + (index / columns) * size
        rect.set(x + cellPadding, y + cellPadding, x + size - cellPadding, y + size - cellPadding)
    }

    private companion object {
        const val EMPTY = '\u0000'
        val CELL_COLOR = Color.WHITE
        val SELECTED_WORD_COLOR = Color.rgb(200, 225, 255)
        val SELECTED_CELL_COLOR = Color.rgb(255, 224, 130)
        val CHEATED_CELL_COLOR = Color.rgb(255, 205, 210)
    }
}
