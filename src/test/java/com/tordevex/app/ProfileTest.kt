/*
 * Checks the profile screen against statistics that the tests write straight into the app's
 * database. The first test plays er1 with a profile already open and expects it to go from Hamster
 * with 9 scores to Rabbit with 19. The profile that opens after the game then shows congrats,
 * new-rank and vote dialogs in turn, and a 5-star vote opens the store page. The others check the
 * vote without a new rank, and the share and navigation buttons.
 */
package com.tordevex.app

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.tordevex.app.data.db.models.StatisticModel
import com.tordevex.app.data.prefs.SpLastRankCongratsScoresRepository
import com.tordevex.app.data.prefs.SpLastScannedTopicCodeRepository
import com.tordevex.app.presentation.features.profile.ProfileActivity
import com.tordevex.app.presentation.features.ranks.RanksActivity
import com.tordevex.app.presentation.features.statistics.StatisticsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    private val server = ContentServer()

    @After
    fun stopServer() = server.close()

    /** Statistics of earlier games: topic er2 and a topic of another set, each played once. */
    private fun playedBefore(er2Scores: Int) {
        val db = AppRobot.database()
        // er2 must already be seeded, or getByCode's !! throws. Topic id 99 gets 9 scores in one
        // game.
        db.statisticsDao().save(StatisticModel(db.topicsDao().getByCode("er2")!!.topicId, er2Scores, 1))
        db.statisticsDao().save(StatisticModel(99, 9, 1))
        db.close()
    }

    private fun texts(profile: ProfileActivity) = AppRobot.visibleTexts(profile.window.decorView)

    /**
     * Waits for a dialog to show and returns the latest; if none appears, it fails the assertion
     * rather than returning null.
     */
    private fun showingDialog(): Dialog {
        assertTrue(AppRobot.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun finishingATopicUpdatesTheProfileThenCongratulatesOnScoresNewRankAndAsksForAVote() {
        AppRobot.seed()
        playedBefore(9)
        val game = GameRobot.startGame(1)
        // The profile opened from the topic screen follows the statistics.
        val profile = AppRobot.start(ProfileActivity.openIntent(game)).get() as ProfileActivity
        // The 9 shown is er2's alone; topic 99's 9 scores are not added to it.
        assertTrue(AppRobot.idleUntil { texts(profile) == listOf("Profile", "Hamster", "Home pets", "Scores", "9", "Statistics") })

        var level = GameRobot.awaitLevelAfter(game, null)
        while (level != null) level = GameRobot.play(game)
        // Finishing er1 adds its 10 scores to reach 19, and the profile already open updates
        // without being restarted.
        assertTrue(AppRobot.idleUntil { texts(profile).containsAll(listOf("Rabbit", "19")) })
        assertEquals(R.drawable.img_rabbit, shadowOf(profile.findViewById<ImageView>(R.id.imageViewRankIcon).drawable).createdFromResId)

        // The game opens a new profile screen when it ends, and the dialogs show on that one.
        val afterGame = AppRobot.follow().get() as ProfileActivity
        val congrats = showingDialog()
        assertEquals(afterGame.getString(R.string.congrats_message, 10), congrats.findViewById<TextView>(R.id.textViewMessage).text.toString())
        congrats.findViewById<Button>(R.id.buttonContinue).performClick()

        val newRank = showingDialog()
        assertEquals(R.drawable.ic_new_rank_rabbit, shadowOf(newRank.findViewById<ImageView>(R.id.imageViewNewRankIcon).drawable).createdFromResId)
        // After the new-rank dialog, the stored total of the last congratulated rank is 19.
        assertEquals(19, SpLastRankCongratsScoresRepository(afterGame).get())
        newRank.findViewById<Button>(R.id.buttonNewRankContinue).performClick()

        // Three topics played once each with 28 scores in all: the vote is due.
        val vote = showingDialog()
        // A rating of 5 makes Continue open the store page for the app's package.
        vote.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        vote.findViewById<Button>(R.id.buttonContinue).performClick()
        val store = AppRobot.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.tordevex.app"), store.data)
    }

    @Test
    fun withoutANewRankTheVoteFollowsTheCongratsAndClosesWithoutARating() {
        AppRobot.seed()
        playedBefore(9)
        val db = AppRobot.database()
        // er1 with 8 scores and er2 with 9 make 17, the first number passed to openIntent below.
        db.statisticsDao().save(StatisticModel(db.topicsDao().getByCode("er1")!!.topicId, 8, 1))
        db.close()
        SpLastScannedTopicCodeRepository(AppRobot.app).save("er")
        // With 12 stored as the last congratulated total, the test expects the vote to come
        // straight after the congrats.
        SpLastRankCongratsScoresRepository(AppRobot.app).save(12)
        AppRobot.start(ProfileActivity.openIntent(AppRobot.app, 17, 8))
        showingDialog().findViewById<Button>(R.id.buttonContinue).performClick()

        val vote = showingDialog()
        assertTrue(vote.findViewById<RatingBar>(R.id.ratingBar) != null)
        // Continue without a rating only closes the vote; no activity starts within a second.
        vote.findViewById<Button>(R.id.buttonContinue).performClick()
        assertFalse(vote.isShowing)
        assertNull(AppRobot.nextStarted(1_000))
    }

    @Test
    fun shareSendsTheRankPictureAndTheButtonsOpenRanksAndStatistics() {
        AppRobot.seed()
        // 30 scores for er2 put the profile at the Cat rank, whose picture the share sends.
        playedBefore(30)
        SpLastScannedTopicCodeRepository(AppRobot.app).save("er")
        val profile = AppRobot.start(ProfileActivity.openIntent(AppRobot.app)).get() as ProfileActivity
        assertTrue(AppRobot.idleUntil { texts(profile).contains("Cat") })

        profile.findViewById<android.view.View>(R.id.buttonShare).performClick()
        val chooser = AppRobot.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT; its stream is an android.resource
        // Uri for share_rank_cat.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertEquals(Uri.parse("android.resource://com.tordevex.app/drawable/share_rank_cat"), send.getParcelableExtra(Intent.EXTRA_STREAM))

        profile.findViewById<android.view.View>(R.id.buttonRankInfo).performClick()
        assertEquals(RanksActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
        profile.findViewById<android.view.View>(R.id.buttonStatistic).performClick()
        assertEquals(StatisticsActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
    }
}
