/*
 * Plays one YouTube video full-screen in landscape and closes itself when playback ends. A caller
 * builds the launch Intent with openIntent, which stores a video id cut from a short youtu.be
 * link. onCreate ties the player view to the activity lifecycle, forces landscape and passes the
 * player's full-screen events to FullScreenHelper. Once the player is ready, it loads the stored
 * id from the start.
 */
package com.tordevex.app.presentation.features.video

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.tordevex.app.databinding.ActivityVideoBinding
import com.tordevex.app.presentation.util.FullScreenHelper

class VideoActivity : AppCompatActivity() {

    private val binding: ActivityVideoBinding by lazy {
        ActivityVideoBinding.inflate(layoutInflater)
    }
    private val fullScreenHelper = FullScreenHelper(this)

    /**
     * Read from the intent on every access; the non-null assertion throws NullPointerException
     * when the VIDEO_ID extra is absent.
     */
    private val videoId
        get() = intent.getStringExtra(VIDEO_ID)!!

    companion object {

        const val VIDEO_ID = "VIDEO_ID"

        fun openIntent(context: Context, youtubeUrl: String): Intent {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra(VIDEO_ID, youtubeUrl.drop("https://youtu.be/".length))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // As a lifecycle observer, the player view follows the activity's lifecycle events.
        lifecycle.addObserver(binding.youTubePlayerView)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Registered before the enterFullScreen call below, so that call's event also reaches
        // FullScreenHelper.
        binding.youTubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                fullScreenHelper.enterFullScreen()
            }

            override fun onYouTubePlayerExitFullScreen() {
                fullScreenHelper.exitFullScreen()
            }
        })

        binding.youTubePlayerView.enterFullScreen()

        binding.youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {

            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
                // Ending playback finishes the activity and returns to whatever launched it.
                if (state == PlayerState.ENDED){
                    finish()
                }
            }
        })
    }
}
