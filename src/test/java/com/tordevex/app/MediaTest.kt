/*
 * Opens topic er1's audio and video screens from its topic screen, with content from
 * ContentServer, and checks how they are set up. The audio test checks the media item's address,
 * autoplay, the repeat toggle and its tint, and replay. Another test starts the audio screen on a
 * file the server lacks and expects the internet dialog to close it. The video test checks the id
 * extra, landscape orientation and full screen.
 */
package com.tordevex.app

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.tordevex.app.domain.util.BASE_URL
import com.tordevex.app.presentation.features.audio.AudioActivity
import com.tordevex.app.presentation.features.main.MainActivity
import com.tordevex.app.presentation.features.video.VideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MediaTest {

    private val server = ContentServer()

    @After
    fun stopServer() = server.close()

    /** Seeds, opens topic er1's screen and taps one of its buttons; returns the screen it opens. */
    private fun openFromTopic(button: Int): android.app.Activity {
        // The app is seeded first so er1 exists. A separate connection reads its id and is closed
        // before the topic screen opens.
        AppRobot.seed()
        val db = AppRobot.database()
        val topicId = db.topicsDao().getByCode("er1")!!.topicId
        db.close()
        // MainActivity is started directly with the topic id, without scanning.
        val main = AppRobot.start(MainActivity.openIntent(AppRobot.app, topicId)).get()
        // The button shows only after the topic screen has loaded, hence the wait.
        AppRobot.idleUntil { main.findViewById<View>(button).isShown }
        main.findViewById<View>(button).performClick()
        return AppRobot.follow().get()
    }

    @Test
    fun theAudioScreenPlaysTheTopicsAudioAndTogglesRepeat() {
        val audio = openFromTopic(R.id.buttonListen) as AudioActivity
        assertTrue(AppRobot.visibleTexts(audio.window.decorView).containsAll(listOf("Topic 1", "Animals")))
        val player = audio.findViewById<PlayerControlView>(R.id.playerControlView).player!!
        assertEquals(BASE_URL + "er1/audio/animals.wav", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(player.playWhenReady)
        // Either ready or ended is accepted, because a short file may already have ended by the
        // time the looper has run.
        assertTrue(AppRobot.idleUntil { player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED })

        val repeat = audio.findViewById<ImageButton>(R.id.buttonRepeat)
        repeat.performClick()
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        // With repeat on, the button is tinted with the accent colour; with repeat off, it is
        // tinted black. Both use SRC_ATOP, and PorterDuffColorFilter compares equal by colour and
        // mode.
        assertEquals(PorterDuffColorFilter(audio.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP), repeat.colorFilter)
        repeat.performClick()
        assertEquals(Player.REPEAT_MODE_OFF, player.repeatMode)
        assertEquals(PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP), repeat.colorFilter)
        audio.findViewById<View>(R.id.buttonReplay).performClick()
        assertEquals(0, player.currentPosition)
    }

    @Test
    fun anAudioLinkTheServerDoesNotHaveShowsTheInternetDialogWhoseOkCloses() {
        // none.wav is absent from stubs/content, so the server answers 404 and the app shows its
        // internet dialog.
        val audio = AppRobot.start(AudioActivity.openIntent(AppRobot.app, BASE_URL + "er1/audio/none.wav", null, "Topic 1", "Animals")).get()
        assertTrue(AppRobot.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.buttonOk).performClick()
        assertTrue(audio.isFinishing)
    }

    @Test
    fun theVideoScreenTakesTheVideoIdAndGoesLandscapeAndFullScreen() {
        val video = openFromTopic(R.id.buttonWatch) as VideoActivity
        assertEquals("Xk3pQ9vLm2A", video.intent.getStringExtra(VideoActivity.VIDEO_ID))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.requestedOrientation)
        assertTrue(video.findViewById<YouTubePlayerView>(R.id.youTubePlayerView).isFullScreen())
        // The flag set in the decor view's system UI visibility means the status bar is hidden.
        @Suppress("DEPRECATION")
        assertTrue(video.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
    }
}
