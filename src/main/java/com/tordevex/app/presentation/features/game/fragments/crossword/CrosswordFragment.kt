/*
 * Hosts an interactive crossword. It turns a CrosswordLevel into the library's Crossword model,
 * configures CrosswordView, and forwards presses on the custom keyboard into that view. The level
 * must be set from outside before the view is created, or be recovered from the saved bundle; if
 * neither gives one, the activity is finished. Once every cell is filled with none marked cheated,
 * the hint row is replaced by a check button that calls solveCrossword(false). After onNextEnabled
 * the same button reports completion through onCompleteLevel instead.
 */
package com.tordevex.app.presentation.features.game.fragments.crossword

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tordevex.app.R
import com.tordevex.app.databinding.FragmentCrosswordBinding
import com.tordevex.app.domain.entities.CrosswordLevel
import com.tordevex.app.domain.entities.WordDirection
import com.tordevex.app.presentation.features.game.GameActivity
import com.tordevex.app.presentation.util.isEngLetter
import com.tordevex.app.presentation.view.CustomKeyboard
import org.gallalia.ararat.core.Crossword
import org.gallalia.ararat.core.CrosswordState
import org.gallalia.ararat.core.buildCrossword
import org.gallalia.ararat.core.buildWord
import org.gallalia.ararat.view.CrosswordView

class CrosswordFragment : Fragment() {

    private lateinit var binding: FragmentCrosswordBinding
    /**
     * Invoked, always with true, only from the check button and only after onNextEnabled has been
     * called.
     */
    var onCompleteLevel: ((success: Boolean) -> Unit)? = null
    /**
     * Invoked with true from onCrosswordSolved, and from the check button when the view already
     * reports isSolved.
     */
    var onCheckLevel: ((success: Boolean) -> Unit)? = null
    /**
     * Switches the check button from checking answers to moving on; only onNextEnabled sets it,
     * and nothing resets it.
     */
    private var nextEnabled = false

    /**
     * Rebuilt from binding on each read, so it is usable only after onCreateView; these views are
     * hidden together whenever the check button is shown.
     */
    val hintViews: List<View> get() = listOf(binding.textViewHint, binding.buttonPrev, binding.buttonNext)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with level and both callbacks, across configuration changes, so the
        // bundle fallback below is needed only when the fragment itself is recreated.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCrosswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    var level: CrosswordLevel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(level == null) {
            // Reads the copy written by onSaveInstanceState; a missing key or another type gives
            // null.
            val savedState = savedInstanceState?.getSerializable("crosswordLevelState") as? CrosswordLevelState
            level = savedState?.toCore()
        }

        if(level != null) {
            binding.keyboardLayout.create(::onKeyClicked)

            val crossword = buildCrossword {
                height(level!!.height)
                width(level!!.width)
                words.addAll(level!!.words.map { w ->
                    buildWord {
                        // 1 = down, 0 = across
                        direction(when (w.direction) {
                            WordDirection.DOWN -> 1
                            WordDirection.ACROSS -> 0
                        })
                        hint(w.hint)
                        number(w.number)
                        startRow(w.startRow)
                        startColumn(w.startColumn)
                        // One cell per character of the answer, added in order.
                        w.word.toCharArray().forEach { addCell(it) }
                    }
                })
            }

            val crosswordView = binding.crosswordView
            crosswordView.setInputMode(0)
            // The crossword is assigned before any listener or saved state is applied, since both
            // act on this model.
            crosswordView.crossword = crossword

            val selectionListener = object : CrosswordView.OnSelectionChangeListener {
                override fun onSelectionChanged(v: CrosswordView, word: Crossword.Word?, position: Int) {
                    // A selection with no word or no hint leaves the previous hint text on screen.
                    word?.let {
                        it.hint?.let {
                            binding.textViewHint.text = it
                        }
                    }
                }
            }

            crosswordView.setOnSelectionChangeListener(selectionListener)
            crosswordView.setOnStateChangeListener(object : CrosswordView.OnStateChangeListener {
                override fun onCrosswordChanged(v: CrosswordView) {
                    // For example, a full grid with one cell marked as cheated keeps the hint and
                    // navigation row visible and the check button hidden.
                    val showCheckButton = v.isAllCellsNotEmpty && !(v.hasMarkedCheated())
                    hintViews.forEach { it.visibility = if (showCheckButton) View.GONE else View.VISIBLE }
                    binding.buttonCheckAnswers.visibility = if (showCheckButton) View.VISIBLE else View.GONE
                }

                override fun onCrosswordSolved(v: CrosswordView) {
                    // Editing is locked and the keyboard hidden, so no further input reaches the
                    // solved grid.
                    binding.crosswordView.isEditable = false
                    binding.keyboardLayout.visibility = View.GONE
                    onCheckLevel?.invoke(true)
                }

                override fun onCrosswordWordSolved(v: CrosswordView) {
                    (requireActivity() as GameActivity).playSoundPilim()
                }

                override fun onCrosswordUnsolved(v: CrosswordView) {

                }
            })
            crosswordView.setOnKeyPressedListener(object : CrosswordView.OnKeyPressedListener {
                override fun onPressed() {
                    (requireActivity() as GameActivity).playSoundTick()
                }
            })
            // Only the first character of each input is tested, and it must pass isEngLetter.
            crosswordView.setInputValidator { c -> c.first().isEngLetter() }
            crosswordView.setUndoMode(0)
            crosswordView.setMarkerDisplayMode(2)
            crosswordView.setRoundedRectEnabled(true)

            // The same radius is applied only to the top and right corners.
            val cellRound = crosswordView.resources.getDimension(R.dimen.crossword_cell_round)
            crosswordView.setRoundedRectTop(cellRound)
            crosswordView.setRoundedRectRight(cellRound)

            crosswordView.setSelectedStrokeWidth(2f)
            crosswordView.setStrokeWidth(2f)
            crosswordView.setRenderNumberEnabled(false)
            crosswordView.setCellPadding(2f)
            crosswordView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorCrosswordBackground))
            crosswordView.setMarkedFillFullCellEnabled(true)
            crosswordView.setCustomMarkerForCorrectChecked(true)
            crosswordView.setClearFlagsOnEditCell(true)

            // Called by hand so the hint for the initially selected word shows before the user
            // touches the grid.
            selectionListener.onSelectionChanged(crosswordView, crosswordView.selectedWord, crosswordView.selectedCell)
        }

        if(level == null) {
            // finish() does not end this method, so the return below is what skips state restore
            // and button wiring.
            requireActivity().finish()
        }

        if(level == null) return

        if(savedInstanceState != null) {
            // Restored after the crossword is assigned, so the saved state applies to the rebuilt
            // grid.
            val crosswordViewState = savedInstanceState.getParcelable<CrosswordState?>("crosswordViewState")

            crosswordViewState?.let {
                binding.crosswordView.restoreState(it)
            }
        }

        binding.buttonNext.setOnClickListener { binding.crosswordView.selectNextWord() }
        binding.buttonPrev.setOnClickListener { binding.crosswordView.selectPreviousWord() }
        binding.buttonCheckAnswers.setOnClickListener {
            if(nextEnabled) {
                onCompleteLevel?.invoke(true)
            } else {
                // isSolved is read before solveCrossword runs, so onCheckLevel fires here only if
                // the grid was already solved.
                if(binding.crosswordView.isSolved) {
                    onCheckLevel?.invoke(true)
                }

                binding.crosswordView.solveCrossword(false)
            }
        }
    }

    private fun onKeyClicked(key: Char): Boolean {
        // DELETE goes to the view as a key code, and every other key as a character; the view's
        // result is returned unchanged.
        return if(key == CustomKeyboard.DELETE) {
            binding.crosswordView.onKey(KeyEvent.KEYCODE_DEL, null, null)
        } else
            binding.crosswordView.onKey(null, null, key)
    }

    /**
     * Touches binding, so it must be called after onCreateView.
     */
    fun onNextEnabled() {
        nextEnabled = true
        binding.buttonCheckAnswers.text = getString(R.string.next_button)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null level stores null, which the fallback in onViewCreated reads back as no level,
        // and the activity is then finished.
        outState.putSerializable("crosswordLevelState", level?.toSerializableState())
        outState.putParcelable("crosswordViewState", binding.crosswordView.state)
    }
}
