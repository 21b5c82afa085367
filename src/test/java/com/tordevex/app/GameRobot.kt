package com.tordevex.app

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tordevex.app.presentation.features.game.GameActivity
import com.tordevex.app.presentation.features.game.fragments.choose.ChooseItemFragment
import com.tordevex.app.presentation.features.game.fragments.crossword.CrosswordFragment
import com.tordevex.app.presentation.view.CustomKeyboard
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays a topic's game as a child does: scans the topic's code, taps Play, answers the levels.
 */
object GameRobot {

    /**
     * In answerIndex order: index 0 is layoutItem1 and index 3 is layoutItem4.
     */
    val cards = listOf(R.id.layoutItem1, R.id.layoutItem2, R.id.layoutItem3, R.id.layoutItem4)

    /** The game screen [startGame] started, to turn it. */
    lateinit var controller: ActivityController<Activity>

    /** Scans the code of topic er<number>, opens the topic and starts its game. */
    fun startGame(number: Int): GameActivity {
        shadowOf(AppRobot.app).grantPermissions(Manifest.permission.CAMERA)
        // The image the scanner is fed; cleared in finally so later tests do not scan it.
        System.setProperty("codescanner.frame", "examples/qr-er$number.png")
        try {
            AppRobot.launch()
            // The first follow waits for seeding and the scanner; the second, after the scan,
            // opens the topic.
            AppRobot.follow(60_000)
            val main = AppRobot.follow().get()
            // Play appears only once the topic has loaded.
            AppRobot.idleUntil { main.findViewById<View>(R.id.buttonPlay).isShown }
            main.findViewById<View>(R.id.buttonPlay).performClick()
            controller = AppRobot.follow()
            return controller.get() as GameActivity
        } finally {
            System.clearProperty("codescanner.frame")
        }
    }

    fun level(game: GameActivity): Fragment? = game.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Waits for the level after the given one, or for the game to end. */
    fun awaitLevelAfter(game: GameActivity, previous: Fragment?): Fragment? {
        assertTrue(AppRobot.idleUntil {
            // Identity, not equality: a new fragment of the same kind still counts as the next
            // level.
            game.isFinishing || level(game).let { it != null && it !== previous && it.isResumed }
        })
        // Null when the game ended, even if a fragment is still attached.
        return level(game).takeUnless { game.isFinishing }
    }

    /** Plays the levels before the first one of the given kind, and returns that one. */
    fun <T : Fragment> playUntil(game: GameActivity, kind: Class<T>): T {
        var level = awaitLevelAfter(game, null)
        while (!kind.isInstance(level)) level = play(game)
        return kind.cast(level)!!
    }

    /** Picks a card (the right one or the next) and checks it; returns the card's index. */
    fun check(fragment: ChooseItemFragment, right: Boolean): Int {
        val answer = fragment.level!!.answerIndex
        // The wrong pick is the next card, wrapping round: answer 3 gives card 0.
        val index = if (right) answer else (answer + 1) % 4
        val view = fragment.requireView()
        view.findViewById<View>(cards[index]).findViewById<View>(R.id.card).performClick()
        val ok = view.findViewById<Button>(R.id.buttonOk)
        // OK becomes enabled once a card is picked.
        assertTrue(ok.isEnabled)
        ok.performClick()
        // OK is re-enabled once the game has answered the check.
        assertTrue(AppRobot.idleUntil { ok.isEnabled })
        return index
    }

    /** Types every word of the crossword on its keyboard, word by word. */
    fun solve(fragment: CrosswordFragment) {
        val view = fragment.requireView()
        val keyboard = view.findViewById<CustomKeyboard>(R.id.keyboardLayout)
        fragment.level!!.words.forEach { word ->
            word.word.forEach { letter -> key(keyboard, letter).performClick() }
            // Next after each word moves the selection to the next word.
            view.findViewById<View>(R.id.buttonNext).performClick()
        }
        val check = view.findViewById<Button>(R.id.buttonCheckAnswers)
        // The check button's text turns to Next once the whole grid is right.
        assertTrue(AppRobot.idleUntil { check.text == fragment.getString(R.string.next_button) })
    }

    fun key(keyboard: CustomKeyboard, letter: Char): View {
        val label = if (letter == CustomKeyboard.DELETE) "DEL" else letter.toString()
        // Keys are found by their label, so DELETE is looked up as DEL.
        return AppRobot.views(keyboard).first { it is TextView && it.text == label }
    }

    /**
     * Answers the current level (right or wrong), looks at the answered level, goes on; returns the
     * level that follows.
     */
    fun play(game: GameActivity, right: Boolean = true, answered: () -> Unit = {}): Fragment? {
        val fragment = level(game)
        when (fragment) {
            is ChooseItemFragment -> check(fragment, right)
            is CrosswordFragment -> solve(fragment)
        }
        // On a crossword the check button doubles as the way on; on a choice level it is OK.
        val next = fragment!!.requireView().findViewById<Button>(
            if (fragment is CrosswordFragment) R.id.buttonCheckAnswers else R.id.buttonOk
        )
        // Runs before the tap, while the answered level is still on screen.
        answered()
        next.performClick()
        return awaitLevelAfter(game, fragment)
    }
}
