/*
 * Plays topic er1's game against ContentServer, with Robolectric's MediaPlayer shadow recording
 * every data source the app plays and every player it creates. The tests cover the loading overlay
 * and its cancel button, and the internet dialog. They cover a right and a wrong answer and what
 * each does to the stored pass, the finished topic's score and profile, and what leaving on or
 * after the first level does to the stored levels.
 */
package com.tordevex.app

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.tordevex.app.domain.util.createNameFormUrl
import com.tordevex.app.presentation.features.game.GameActivity
import com.tordevex.app.presentation.features.game.fragments.choose.ChooseItemFragment
import com.tordevex.app.presentation.features.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameTest {

    private val server = ContentServer()
    /**
     * Filled by the media info provider set in playSounds, in the order the app hands data sources
     * to MediaPlayer.
     */
    private val played = mutableListOf<DataSource>()
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun playSounds() {
        // The host plays any sound file the app hands to MediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(300, 0) }
        // Keeps each created player so that a test can inspect the one before the newest.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun loadingShowsItsProgressInPlaceOfTheAppBarAndCancelGoesBack() {
        // While held, every download waits, so the overlay stays at its first count.
        server.hold()
        val game = GameRobot.startGame(1)
        val label = game.findViewById<TextView>(R.id.textViewLoadingLabel)
        assertTrue(AppRobot.idleUntil { label.text == "Loading 0 of 18" })
        assertTrue(label.isShown)
        assertEquals(View.GONE, game.findViewById<View>(R.id.appBarLayout).visibility)

        game.findViewById<Button>(R.id.buttonCancel).performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun withTheServerDownTheInternetDialogClosesTheGame() {
        server.close()
        // close cleared the property. Setting it to a local port that nothing in this test listens
        // on makes the app's downloads fail.
        System.setProperty("content.base.url", "http://127.0.0.1:9/")
        val game = GameRobot.startGame(1)
        assertTrue(AppRobot.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.buttonOk).performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun aLevelAnsweredRightThenOneAnsweredWrong() {
        var game = GameRobot.startGame(1)
        val level = GameRobot.playUntil(game, ChooseItemFragment::class.java)
        // The media is in place: each word's sound in filesDir, and the overlay gone.
        assertTrue(File(AppRobot.app.filesDir, "cat.wav").isFile)
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.appBarLayout).visibility)
        val task = level.requireView().findViewById<TextView>(R.id.textViewTaskDescription).text.toString()
        assertTrue(task.isNotEmpty())
        // Checked only when the level has a task sound. The expected file is createNameFormUrl's
        // name for the sound under filesDir, and its Uri must be among the played sources.
        level.level!!.taskWordSound?.let { sound ->
            val file = File(AppRobot.app.filesDir, createNameFormUrl(sound))
            assertTrue(played.contains(DataSource.toDataSource(AppRobot.app, Uri.fromFile(file))))
        }
        // Each word sound plays on a new player, and the one before is released.
        game.playWordSound("cat.wav")
        game.playWordSound("dog.wav")
        // players[size - 2] is the player made for cat.wav. END is the state a MediaPlayer reaches
        // once released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[players.size - 2]).state)

        val db = AppRobot.database()
        val topicId = db.topicsDao().getByCode("er1")!!.topicId
        // The pass before answering, to compare its index and corrected count after OK.
        val before = db.levelPassDao().get(topicId)!!
        val right = GameRobot.check(level, true)
        assertEquals(R.drawable.shape_rectangle_correct_answer, borderOf(level, right))
        GameRobot.cards.indices.filter { it != right }.forEach {
            assertEquals(0.2f, level.requireView().findViewById<View>(GameRobot.cards[it]).alpha, 0.01f)
        }
        // Turned after the check, the level keeps its answer and OK still goes on.
        game = GameRobot.controller.recreate().get() as GameActivity
        assertTrue(level.requireView().findViewById<Button>(R.id.buttonOk).isEnabled)
        level.requireView().findViewById<Button>(R.id.buttonOk).performClick()
        GameRobot.awaitLevelAfter(game, level)
        val afterRight = db.levelPassDao().get(topicId)!!
        assertEquals(before.index + 1, afterRight.index)
        assertEquals(before.corrected + 1, afterRight.corrected)
        val bar = game.findViewById<ProgressBar>(R.id.progressBar)
        // The bar is updated asynchronously, so the looper runs until it shows the new index out
        // of 6.
        assertTrue(AppRobot.idleUntil { bar.progress == afterRight.index && bar.max == 6 })

        val wrongLevel = GameRobot.playUntil(game, ChooseItemFragment::class.java)
        // The wrong pick is the card after the answer, wrapping round (an answer of 3 picks card
        // 0). That card gets the incorrect border and the answer's card gets the correct one.
        val wrong = GameRobot.check(wrongLevel, false)
        assertEquals(R.drawable.shape_rectangle_incorrect_answer, borderOf(wrongLevel, wrong))
        assertEquals(R.drawable.shape_rectangle_correct_answer, borderOf(wrongLevel, wrongLevel.level!!.answerIndex))
        val passBefore = db.levelPassDao().get(topicId)!!
        wrongLevel.requireView().findViewById<Button>(R.id.buttonOk).performClick()
        GameRobot.awaitLevelAfter(game, wrongLevel)
        assertEquals(passBefore.corrected, db.levelPassDao().get(topicId)!!.corrected)
        db.close()
    }

    private fun borderOf(level: ChooseItemFragment, card: Int): Int {
        val border = level.requireView().findViewById<View>(GameRobot.cards[card]).findViewById<ImageView>(R.id.imageViewBorder)
        // createdFromResId gives the drawable resource the border was built from, so borders
        // compare by resource id.
        return shadowOf(border.drawable).createdFromResId
    }

    @Test
    fun finishingTheTopicSavesItsScoreAndOpensTheProfile() {
        val game = GameRobot.startGame(1)
        // The giraffe's messages come as tooltips in the screen's root, one on each third right answer.
        val shown = mutableListOf<String>()
        // The content view's first child is where the tooltips are added; the listener records the
        // text of each TextView added there.
        game.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { it as ViewGroup }
            .setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) {
                    (child as? TextView)?.let { shown.add(it.text.toString()) }
                }

                override fun onChildViewRemoved(parent: View, child: View) = Unit
            })
        var level = GameRobot.awaitLevelAfter(game, null)
        // play answers every level right until awaitLevelAfter returns null, which happens once
        // the game is finishing.
        while (level != null) level = GameRobot.play(game)
        assertEquals(2, shown.size)
        assertTrue(game.resources.getStringArray(R.array.giraffe_messages).take(5).containsAll(shown))
        val profile = AppRobot.nextStarted()!!
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(10, profile.getIntExtra("EXTRA_KEY_SCORES_FOR_TOPIC", -1))
        assertEquals(10, profile.getIntExtra("EXTRA_KEY_TOTAL_SCORES", -1))

        val db = AppRobot.database()
        val topicId = db.topicsDao().getByCode("er1")!!.topicId
        val statistic = db.statisticsDao().getByTopicId(topicId)!!
        assertEquals(10, statistic.maxScores)
        assertEquals(1, statistic.count)
        assertTrue(db.selectLevelsDao().getByTopicId(topicId).isEmpty())
        assertTrue(db.crosswordLevelsDao().getByTopicId(topicId).isEmpty())
        assertEquals(null, db.levelPassDao().get(topicId))
        db.close()
    }

    @Test
    fun leavingTheFirstLevelKeepsTheLevelsAndLeavingLaterClearsThem() {
        var game = GameRobot.startGame(1)
        // Backing out on the first level finishes at once, with no dialog, and leaves the five
        // chosen levels and a pass at index 0 stored.
        GameRobot.awaitLevelAfter(game, null)
        game.onBackPressed()
        assertTrue(game.isFinishing)
        val db = AppRobot.database()
        val topicId = db.topicsDao().getByCode("er1")!!.topicId
        val levels = db.selectLevelsDao().getByTopicId(topicId).map { it.levelId }
        assertEquals(5, levels.size)
        assertEquals(0, db.levelPassDao().get(topicId)!!.index)

        // Back in the game: the same levels, from the first.
        game = AppRobot.start(game.intent).get() as GameActivity
        GameRobot.awaitLevelAfter(game, null)
        assertEquals(levels, db.selectLevelsDao().getByTopicId(topicId).map { it.levelId })
        // After one level is played, the next back press asks before leaving.
        GameRobot.play(game)

        game.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Back in the dialog keeps the game open. Leave then finishes it and deletes the levels
        // and pass, but not the topic.
        dialog.findViewById<Button>(R.id.buttonBack).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(game.isFinishing)

        game.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.buttonLeave).performClick()
        assertTrue(AppRobot.idleUntil { game.isFinishing })
        assertTrue(db.selectLevelsDao().getByTopicId(topicId).isEmpty())
        assertEquals(null, db.levelPassDao().get(topicId))
        assertNotNull(db.topicsDao().get(topicId))
        db.close()
    }
}
