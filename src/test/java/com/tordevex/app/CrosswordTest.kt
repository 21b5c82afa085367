/*
 * Plays a crossword level through the app's own screens, with content from ContentServer. One test
 * types a letter, deletes it and moves between clues. It then fills the grid with a letter found
 * in no answer and checks, expecting the answers filled in, the keyboard gone and the pass index
 * raised. The other test types the first word, recreates the activity to see the letters survive,
 * then finishes the grid.
 */
package com.tordevex.app

import android.media.SoundPool
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.tordevex.app.presentation.features.game.GameActivity
import com.tordevex.app.presentation.features.game.fragments.crossword.CrosswordFragment
import com.tordevex.app.presentation.view.CustomKeyboard
import org.gallalia.ararat.view.CrosswordView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CrosswordTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server before the game
     * loads content. stopServer clears the property afterwards.
     */
    private val server = ContentServer()

    @After
    fun stopServer() = server.close()

    /**
     * Reads GameActivity's private soundPool by reflection, so that Robolectric's shadow can say
     * which sound resources were played.
     */
    private fun sounds(game: GameActivity) =
        shadowOf(GameActivity::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(game) as SoundPool)

    /**
     * Clicks, for each character in turn, the key that GameRobot.key finds for it.
     */
    private fun type(keyboard: CustomKeyboard, text: String) = text.forEach { GameRobot.key(keyboard, it).performClick() }

    @Test
    fun typingDeletingMovingThenCheckingAWrongGrid() {
        val game = GameRobot.startGame(1)
        val fragment = GameRobot.playUntil(game, CrosswordFragment::class.java)
        val view = fragment.requireView()
        val crossword = view.findViewById<CrosswordView>(R.id.crosswordView)
        val keyboard = view.findViewById<CustomKeyboard>(R.id.keyboardLayout)
        val hint = view.findViewById<TextView>(R.id.textViewHint)
        val check = view.findViewById<Button>(R.id.buttonCheckAnswers)
        val words = fragment.level!!.words
        assertEquals(words[0].hint, hint.text.toString())

        type(keyboard, words[0].word.take(1))
        assertEquals(1, crossword.selectedCell)
        assertTrue(sounds(game).wasResourcePlayed(R.raw.tick))
        type(keyboard, "<")
        assertEquals(0, crossword.selectedCell)
        assertTrue(crossword.state.letters.all { it == '\u0000' })

        view.findViewById<View>(R.id.buttonNext).performClick()
        assertEquals(words[1].hint, hint.text.toString())
        view.findViewById<View>(R.id.buttonPrev).performClick()
        assertEquals(words[0].hint, hint.text.toString())

        // Every cell filled, wrongly: the check button takes the place of the hint and arrows.
        val wrong = ('a'..'z').first { c -> words.none { c in it.word } }
        // For each word, a run of the wrong letter as long as the word, followed by Next, fills
        // that word and moves to the next clue. No cell can be right by chance.
        words.forEach { word ->
            type(keyboard, wrong.toString().repeat(word.word.length))
            view.findViewById<View>(R.id.buttonNext).performClick()
        }
        assertTrue(check.isShown)
        assertFalse(hint.isShown)
        assertFalse(crossword.isSolved)

        // Checking fills in the answers; once the game answers the button goes on.
        check.performClick()
        assertTrue(crossword.isSolved)
        assertFalse(crossword.isEditable)
        assertEquals(View.GONE, keyboard.visibility)
        // The check's reply arrives asynchronously, so the looper runs until the button's label
        // turns to the next-level text.
        assertTrue(AppRobot.idleUntil { check.text == game.getString(R.string.next_button) })
        val db = AppRobot.database()
        // Read before the click so the index can be compared after it; the topic is er1 because
        // startGame(1) scanned its code.
        val topicId = db.topicsDao().getByCode("er1")!!.topicId
        val index = db.levelPassDao().get(topicId)!!.index
        check.performClick()
        // The level is passed: the next one opens, or after the last one the game ends.
        if (GameRobot.awaitLevelAfter(game, fragment) == null) assertTrue(game.isFinishing)
        else assertEquals(index + 1, db.levelPassDao().get(topicId)!!.index)
        db.close()
    }

    @Test
    fun aRightGridKeepsItsLettersWhenTheScreenTurnsAndPasses() {
        val game = GameRobot.startGame(2)
        val fragment = GameRobot.playUntil(game, CrosswordFragment::class.java)
        val words = fragment.level!!.words
        var keyboard = fragment.requireView().findViewById<CustomKeyboard>(R.id.keyboardLayout)
        type(keyboard, words[0].word)
        assertTrue(sounds(game).wasResourcePlayed(R.raw.pilim))
        val typed = fragment.requireView().findViewById<CrosswordView>(R.id.crosswordView).state.letters.toList()

        // recreate destroys and rebuilds the activity as a rotation does. The new fragment must
        // hold the same words and the same typed letters.
        val turned = GameRobot.controller.recreate().get() as GameActivity
        val level = GameRobot.level(turned) as CrosswordFragment
        assertEquals(words.map { it.word }, level.level!!.words.map { it.word })
        val view = level.requireView()
        val crossword = view.findViewById<CrosswordView>(R.id.crosswordView)
        assertEquals(typed, crossword.state.letters.toList())

        keyboard = view.findViewById(R.id.keyboardLayout)
        // The first word is already typed, so Next moves to each remaining word before it is
        // typed.
        words.drop(1).forEach { word ->
            view.findViewById<View>(R.id.buttonNext).performClick()
            type(keyboard, word.word)
        }
        assertTrue(crossword.isSolved)
        assertEquals(View.GONE, keyboard.visibility)
        val check = view.findViewById<Button>(R.id.buttonCheckAnswers)
        assertTrue(AppRobot.idleUntil { check.text == turned.getString(R.string.next_button) })
        check.performClick()
        // Only the game's end is asserted; if another level follows, nothing more is checked.
        if (GameRobot.awaitLevelAfter(turned, level) == null) assertTrue(turned.isFinishing)
    }
}
