/*
 * Opens the topic screen through MainActivity.openIntent and checks what it shows and which
 * screens its buttons start. The topic is either seeded or freshly saved. openTopic waits until a
 * text starting with Topic is visible, so the topic has loaded before any check runs.
 * clickAndFollow clicks a button and returns the next started intent without launching it; only
 * the scan intent is really started, so that its back navigation can be tested.
 */
package com.tordevex.app

import android.view.View
import android.widget.Button
import com.tordevex.app.data.db.models.TopicModel
import com.tordevex.app.domain.util.BASE_URL
import com.tordevex.app.presentation.features.audio.AudioActivity
import com.tordevex.app.presentation.features.game.GameActivity
import com.tordevex.app.presentation.features.main.MainActivity
import com.tordevex.app.presentation.features.profile.ProfileActivity
import com.tordevex.app.presentation.features.scan.ScanActivity
import com.tordevex.app.presentation.features.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicScreenTest {

    private fun openTopic(topicId: Int): MainActivity {
        val main = AppRobot.start(MainActivity.openIntent(AppRobot.app, topicId)).get() as MainActivity
        // The idleUntil result is ignored here. A topic that never loads fails later, at the first
        // text or view check.
        AppRobot.idleUntil { AppRobot.visibleTexts(main.window.decorView).any { it.startsWith("Topic") } }
        return main
    }

    private fun clickAndFollow(main: MainActivity, buttonId: Int) =
        main.findViewById<Button>(buttonId).performClick().let { AppRobot.nextStarted()!! }

    @Test
    fun theTopicScreenOpensEachPartOfTheTopic() {
        AppRobot.seed()
        val db = AppRobot.database()
        val topicId = db.topicsDao().getByCode("er1")!!.topicId
        val main = openTopic(topicId)
        // The whole list of visible texts is compared in order, so a hidden or extra view breaks
        // it.
        assertEquals(listOf("Topic 1", "Animals", "Play", "Listen", "Watch", "Scan another code"),
            AppRobot.visibleTexts(main.window.decorView))

        val game = clickAndFollow(main, R.id.buttonPlay)
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        // The game receives the topic id, and the topic name as its subtitle.
        assertEquals(topicId, game.getIntExtra("EXTRA_KEY_TOPIC_ID", 0))
        assertEquals("Animals", game.getStringExtra("EXTRA_KEY_SUBTITLE"))
        val audio = clickAndFollow(main, R.id.buttonListen)
        assertEquals(AudioActivity::class.java.name, audio.component!!.className)
        // The audio link is BASE_URL plus a path under the topic code er1.
        assertEquals(BASE_URL + "er1/audio/animals.wav", audio.getStringExtra("EXTRA_KEY_AUDIO"))
        val video = clickAndFollow(main, R.id.buttonWatch)
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals("Xk3pQ9vLm2A", video.getStringExtra(VideoActivity.VIDEO_ID))

        // Scanning another code can go back; the face icon opens the profile.
        val scan = AppRobot.start(clickAndFollow(main, R.id.buttonScan)).get() as ScanActivity
        AppRobot.clickNavigation(scan)
        assertTrue(scan.isFinishing)
        // On the topic screen the navigation icon does not go back; it opens the profile.
        AppRobot.clickNavigation(main)
        assertEquals(ProfileActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)
        db.close()
    }

    @Test
    fun aTopicOffersOnlyWhatItHas() {
        AppRobot.seed()
        val db = AppRobot.database()
        // Saves a topic with code er3 and its last three fields null. save returns one row id
        // here, which is used as the topic id.
        val topicId = db.topicsDao().save(listOf(TopicModel(3, "er3", "Empty", null, null, null))).single().toInt()
        val main = openTopic(topicId)
        // Play, listen and watch are each gone for a topic that lacks them, while scan stays
        // visible.
        listOf(R.id.buttonPlay, R.id.buttonListen, R.id.buttonWatch).forEach {
            assertEquals(View.GONE, main.findViewById<View>(it).visibility)
        }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.buttonScan).visibility)
        db.close()
    }
}
