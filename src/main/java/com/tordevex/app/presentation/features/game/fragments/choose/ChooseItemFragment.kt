/*
 * Shows one multiple-choice level: a task line with an optional image, word and sound, plus four
 * answer cards filled from the level's items. The owner sets level and the two callbacks before
 * the view is built. A card tap records selectedIndex, and the first OK press runs checkAnswer,
 * which fades the other cards, pulses the correct card's border and then calls onCheckLevel. A
 * later OK press, once onNextEnabled has re-enabled the button, calls onCompleteLevel.
 * answerChecked and nextEnabled carry the state between these steps, and the instance is retained
 * so they outlive a rebuilt view, while sounds play through the hosting GameActivity.
 */
package com.tordevex.app.presentation.features.game.fragments.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import by.ixtemex.simplemvp.android.support.fragment.MvpCompatFragment

import com.bumptech.glide.Glide
import com.tordevex.app.R
import com.tordevex.app.databinding.FragmentChooseItemBinding
import com.tordevex.app.domain.entities.Select
import com.tordevex.app.domain.entities.SelectImage
import com.tordevex.app.domain.entities.SelectItem
import com.tordevex.app.domain.entities.SelectWord
import com.tordevex.app.domain.interactors.levels.create.GameType
import com.tordevex.app.presentation.features.game.GameActivity
import com.tordevex.app.presentation.util.inflate

import java.io.Serializable

class ChooseItemFragment :
    MvpCompatFragment<ChooseItemView, ChooseItemPresenter>() {

    /**
     * A fresh list of the four answer layouts on each read; index i here matches items[i],
     * selectedIndex and answerIndex. Reading it before onCreateView throws, as binding is
     * lateinit.
     */
    private val itemViews get() = arrayOf(
        binding.layoutItem1,
        binding.layoutItem2,
        binding.layoutItem3,
        binding.layoutItem4,
    ).asList()

    /**
     * Must be set before the view is created; if it is null then, initViews finishes the activity.
     */
    var level: Select? = null
    /**
     * Null until a card is tapped; it is compared with level.answerIndex to decide whether the
     * answer was right.
     */
    var selectedIndex: Int? = null
    /**
     * Receives true only when the selected index equals the answer index, after the check
     * animation ends.
     */
    var onCheckLevel: ((Boolean) -> Unit)? = null
    /**
     * Receives the same true/false result on the second OK press.
     */
    var onCompleteLevel: ((Boolean) -> Unit)? = null

    /**
     * Set by checkAnswer; from then on card taps are ignored and OK completes the level instead of
     * checking.
     */
    private var answerChecked = false
    // Kept with the retained instance, so a turned screen gives the checked answer its OK back.
    private var nextEnabled = false
    private lateinit var binding: FragmentChooseItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment object survives configuration changes, so level, the callbacks and the
        // flags stay while onCreateView and initViews rebuild the view.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChooseItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() = with(binding) {
        // specialTaskDescription wins over the game-type text, which is looked up only when it is
        // null.
        level?.let { level ->
            level.specialTaskDescription?.let {
                textViewTaskDescription.text = it
            } ?: run {
                textViewTaskDescription.setText(level.taskTextResId)
            }

            addItems(level.items)

            if (level.taskImage != null) {
                imageView.visibility = View.VISIBLE
                Glide.with(this@ChooseItemFragment).load(level.taskImage).into(imageView)
            } else {
                imageView.visibility = View.GONE
            }
            // Three layouts: a word card with an optional sound button, a sound-only button, or
            // neither; each branch hides the layouts of the others.
            if (level.taskWord != null) {
                cardViewWord.visibility = View.VISIBLE
                containerSoundOnly.visibility = View.GONE
                imageViewSoundBackground.visibility = View.GONE
                if (level.taskWordSound != null) {
                    containerSound.visibility = View.VISIBLE
                    containerSound.setOnClickListener {
                        playWordSound(level.taskWordSound)
                    }
                    cardViewWord.setOnClickListener {
                        playWordSound(level.taskWordSound)
                    }
                    // The word's sound plays once as soon as the level is shown, and again on each
                    // tap of the card or sound button.
                    playWordSound(level.taskWordSound)
                } else {
                    containerSound.visibility = View.GONE
                }
                textViewWord.text = level.taskWord
            } else {
                cardViewWord.visibility = View.GONE
                containerSound.visibility = View.GONE
                if (level.taskWordSound != null) {
                    containerSoundOnly.visibility = View.VISIBLE
                    imageViewSoundBackground.visibility = View.VISIBLE
                    containerSoundOnly.setOnClickListener {
                        playWordSound(level.taskWordSound)
                    }
                    playWordSound(level.taskWordSound)
                } else {
                    containerSoundOnly.visibility = View.GONE
                    imageViewSoundBackground.visibility = View.GONE
                }
            }

            // Starts disabled; a card tap enables it once an answer has been chosen, and
            // onNextEnabled once it has been checked.
            buttonOk.isEnabled = nextEnabled
            buttonOk.setOnClickListener {
                // Disabled at once, so repeated taps cannot run the check or completion twice;
                // only onNextEnabled or a rebuilt view turns it back on.
                buttonOk.isEnabled = false
                if (answerChecked) {
                    completeLevel()
                } else {
                    checkAnswer()
                }
            }

        } ?: run {
            // With no level there is nothing to show, so the hosting activity is closed.
            requireActivity().finish()
        }
    }

    private val Select.taskTextResId: Int
        get() {
            // Any game type not listed here throws, so a level of another type must carry
            // specialTaskDescription.
            return when (gameType) {
                GameType.LEARN_BY_IMAGE -> R.string.game_task_learn_by_image
                GameType.IMAGE_BY_LEARN -> R.string.game_task_image_by_learn
                GameType.LOCAL_BY_SOUND -> R.string.game_task_local_by_sound
                GameType.LEARN_BY_LOCAL -> R.string.game_task_learn_by_local
                GameType.LOCAL_BY_LEARN -> R.string.game_task_local_by_learn
                else -> throw IllegalStateException("incorrect level type")
            }
        }

    private fun playWordSound(soundLink: String) = with(binding) {
        // The activity decides whether the sound played; the icon animates only when it reports
        // true.
        val played = (requireActivity() as GameActivity).playWordSound(soundLink)
        if (played) {
            // The sound-only container takes precedence; if neither is visible, no animation runs.
            // The task's container is used even when the sound belongs to an answer card.
            val container = when {
                containerSoundOnly.visibility == View.VISIBLE -> containerSoundOnly
                containerSound.visibility == View.VISIBLE -> containerSound
                else -> null
            }
            playSoundAnim(container)
        }
    }

    /**
     * After a 150 ms delay both sticks vanish at once, then stick 1 fades back in over 150 ms and
     * stick 2 over the next 150 ms, fully back at about 450 ms. A null container does nothing.
     */
    private fun playSoundAnim(container: ViewGroup?) {
        container?.findViewById<View>(R.id.imageViewSoundStick2)?.animate()
            ?.setStartDelay(150)
            ?.setDuration(0)
            ?.alpha(0f)
            ?.start()
        container?.findViewById<View>(R.id.imageViewSoundStick1)?.animate()
            ?.setStartDelay(150)
            ?.setDuration(0)
            ?.alpha(0f)
            ?.withEndAction {
                container.findViewById<View>(R.id.imageViewSoundStick1).animate()
                    ?.setDuration(150)
                    ?.alpha(1f)
                    ?.withEndAction {
                        container.findViewById<View>(R.id.imageViewSoundStick2).animate()
                            ?.setDuration(150)
                            ?.alpha(1f)
                            ?.start()
                    }
                    ?.start()
            }
            ?.start()
    }

    private fun completeLevel() {
        val level = level
        if (level == null) return
        // A missing selection compares as null, so the result is false.
        onCompleteLevel?.invoke(selectedIndex == level.answerIndex)
    }

    fun onNextEnabled() = with(binding) {
        nextEnabled = true
        buttonOk.isEnabled = true
    }

    /**
     * Every card that is neither chosen nor correct fades, and each fade's end relabels OK as
     * next. With a correct choice three cards fade; with a wrong one two fade here and the chosen
     * card fades after its red pulse. If nothing is selected, only the fading runs and
     * onCheckLevel is not called.
     */
    private fun checkAnswer() = with(binding) {
        answerChecked = true
        itemViews.withIndex().forEach { (index, layout) ->
            if (selectedIndex != index && level?.answerIndex != index) {
                layout.fade {
                    buttonOk.text = getString(R.string.next_button)
                }
            }
        }

        selectedIndex?.let { selectedIndex ->
            val layout = itemViews[selectedIndex]
            if (level?.answerIndex == selectedIndex) {
                animateCorrect()
            } else {
                layout.findViewById<View>(R.id.card).findViewById<ImageView>(R.id.imageViewBorder)
                    .setImageResource(R.drawable.shape_rectangle_incorrect_answer)
                // The wrong card pulses first; only after its pulse does it lose focus, fade and
                // hand over to the correct card's animation.
                layout.findViewById<View>(R.id.card).animateBorder {
                    layout.findViewById<View>(R.id.card).setBorderFocus(false)
                    layout.fade()
                    animateCorrect()
                }
            }
        }
    }

    private fun View.fade(endAction: (() -> Unit)? = null) {
        animate()
            .alpha(0.2f)
            .setDuration(200)
            .withEndAction {
                endAction?.invoke()
            }
            .start()
    }

    /**
     * Marks the answer card with the correct border and plays its word sound if it has one, which
     * also makes the card replay it on tap. It then pulses the border and reports the result
     * through onCheckLevel.
     */
    private fun animateCorrect() {
        val level = level ?: return
        val answerIndex = level.answerIndex
        val layout = itemViews[answerIndex]
        layout.findViewById<View>(R.id.card).findViewById<ImageView>(R.id.imageViewBorder)
            .setImageResource(R.drawable.shape_rectangle_correct_answer)
        val selectItem = level.items[answerIndex]
        if (selectItem is SelectWord && selectItem.sound != null) {
            layout.findViewById<View>(R.id.card).setOnClickListener {
                playWordSound(selectItem.sound)
            }
            playWordSound(selectItem.sound)
        }
        layout.findViewById<View>(R.id.card).animateBorder {
            onCheckLevel?.invoke(selectedIndex == this.level?.answerIndex)
        }
    }

    private fun addItems(items: List<SelectItem>) {
        // Expects at least four items, as items[index] throws for a shorter list; items past the
        // fourth are not shown.
        itemViews.withIndex().forEach { (index, layout) ->
            addItem(layout, items[index], index)
        }

        // Starts every border in the unfocused state.
        clearBorderFocus()
    }

    private fun addItem(layout: ViewGroup, item: SelectItem, index: Int) = with(binding) {
        val card = layout.findViewById<ViewGroup>(R.id.card)
        // Images take 20% of the parent height and words 12.8%, set as a constraint percentage on
        // the item layout.
        val layoutParams = (layout.layoutParams as ConstraintLayout.LayoutParams)
        val childView = when (item) {
            is SelectImage -> {
                layoutParams.matchConstraintPercentHeight = ANSWER_IMAGE_HEIGHT_PERCENT
                layout.layoutParams = layoutParams
                card.inflate(R.layout.layout_select_image).apply {
                    Glide.with(this@ChooseItemFragment).load(item.url)
                        .into(findViewById<ImageView>(R.id.imageViewSelectItem))
                }
            }
            is SelectWord -> {
                layoutParams.matchConstraintPercentHeight = ANSWER_WORD_HEIGHT_PERCENT
                layout.layoutParams = layoutParams
                card.inflate(R.layout.layout_select_word).apply {
                    findViewById<TextView>(R.id.textViewWord).text = item.word
                }
            }
        }
        // Index 0 puts the content first among the card's children, so it is drawn beneath the
        // border image.
        card.addView(childView, 0)
        card.setOnClickListener {
            // Selection is frozen once the answer has been checked.
            if (answerChecked) return@setOnClickListener

            (requireActivity() as GameActivity).playSoundTick()
            clearBorderFocus()
            layout.setBorderFocus(true)
            selectedIndex = index
            buttonOk.isEnabled = true
        }
    }

    private fun clearBorderFocus() {
        itemViews.forEach { layout ->
            layout.findViewById<View>(R.id.card).setBorderFocus(false)
        }
    }

    // Scale factors that grow the view by px on each axis; before layout the size is unknown, so default is used.
    private fun View.strokeScaleXY(px: Float, default: Pair<Float, Float> = 1f to 1f): Pair<Float, Float> {
        return if (this.height == 0 || this.width == 0) {
            default
        } else {
            // For a 200×100 px view and px = 10 this gives 1.05 to 1.1, growing each side by 10
            // px.
            px / this.width + 1f to px / this.height + 1f
        }
    }

    /**
     * Needs an attached context; for example, 10 dp at density 2 gives 20 px.
     */
    fun Float.dpToPx(): Float = this * requireContext().resources.displayMetrics.density

    /**
     * Focused borders scale to grow by 1 dp; unfocused ones grow by 10 dp, or 1.1×1.3 before
     * layout. The animator starts on its own on the next frame without start().
     */
    private fun View.setBorderFocus(focus: Boolean) {
        findViewById<View>(R.id.imageViewBorder).clearAnimation()
        val strokeScaleXY = when (focus) {
            true -> findViewById<View>(R.id.imageViewBorder).strokeScaleXY(NORM_ANSWER_STROKE_SCALE_DP.dpToPx())
            else -> findViewById<View>(R.id.imageViewBorder).strokeScaleXY(ANSWER_STROKE_SCALE_DP.dpToPx(), 1.1f to 1.3f)
        }
        findViewById<View>(R.id.imageViewBorder).animate()
            .setDuration(100)
            .scaleX(strokeScaleXY.first)
            .scaleY(strokeScaleXY.second)
    }

    /**
     * Pulses the border out to the 10 dp scale over 200 ms, back to the 1 dp scale over 100 ms,
     * then runs endAction. Both scales are taken before the pulse starts.
     */
    private fun View.animateBorder(endAction: (() -> Unit)? = null) {
        findViewById<View>(R.id.imageViewBorder).clearAnimation()
        val strokeScaleDefXY = findViewById<View>(R.id.imageViewBorder).strokeScaleXY(NORM_ANSWER_STROKE_SCALE_DP.dpToPx())
        val strokeScaleMaxXY = findViewById<View>(R.id.imageViewBorder).strokeScaleXY(ANSWER_STROKE_SCALE_DP.dpToPx(), 1.1f to 1.3f)
        findViewById<View>(R.id.imageViewBorder).animate()
            .setDuration(200)
            .scaleX(strokeScaleMaxXY.first)
            .scaleY(strokeScaleMaxXY.second)
            .withEndAction {
                findViewById<View>(R.id.imageViewBorder).animate()
                    .setDuration(100)
                    .scaleX(strokeScaleDefXY.first)
                    .scaleY(strokeScaleDefXY.second)
                    .withEndAction {
                        endAction?.invoke()
                    }
            }
    }

    /**
     * render leaves the screen as it is; the fields above drive what is shown.
     */
    override fun getMvpView() = object : ChooseItemView {
        override fun render(state: ChooseItemViewState) {

        }
    }

    override fun createPresenter(state: Serializable?) = ChooseItemPresenterImpl()

    companion object {
        const val ANSWER_IMAGE_HEIGHT_PERCENT = 0.2f
        const val ANSWER_WORD_HEIGHT_PERCENT = 0.128f
        // Border growth in dp when a card is focused or returns from a pulse.
        const val NORM_ANSWER_STROKE_SCALE_DP = 1f
        // Border growth in dp when unfocused and at the peak of a pulse.
        const val ANSWER_STROKE_SCALE_DP = 10f
    }
}
