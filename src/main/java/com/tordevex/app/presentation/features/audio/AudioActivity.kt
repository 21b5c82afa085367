/*
 * Full-screen audio player that reads a stream link, an optional cover image and two captions from
 * its launching intent, then plays the stream through ExoPlayer. onCreate fills the views and
 * loads the image, then creates the player and attaches it to the on-screen controls, which carry
 * extra repeat and replay buttons. The single player is held in a nullable field from initPlayer
 * until onDestroy releases it. Any playback error shows a dialog, and closing that dialog ends the
 * activity.
 */
package com.tordevex.app.presentation.features.audio

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.tordevex.app.R
import com.tordevex.app.databinding.ActivityAudioBinding
import com.tordevex.app.databinding.DialogInternetProblemBinding
import com.tordevex.app.databinding.LayoutAudioPlayerBinding

class AudioActivity : AppCompatActivity() {

    companion object {

        private const val EXTRA_KEY_AUDIO = "EXTRA_KEY_AUDIO"
        private const val EXTRA_KEY_IMG = "EXTRA_KEY_IMG"
        private const val EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE"
        private const val EXTRA_KEY_SUBTITLE = "EXTRA_KEY_SUBTITLE"

        /**
         * Callers should launch the screen through this builder so the keys match what the lazy
         * readers below expect; audioLink must be non-null because it is later read with a
         * non-null assertion.
         */
        fun openIntent(context: Context, audioLink: String, imgLink: String?, title: String, subtitle: String) =
                Intent(context, AudioActivity::class.java).apply {
                    putExtra(EXTRA_KEY_AUDIO, audioLink)
                    putExtra(EXTRA_KEY_IMG, imgLink)
                    putExtra(EXTRA_KEY_TITLE, title)
                    putExtra(EXTRA_KEY_SUBTITLE, subtitle)
                }
    }

    private val binding: ActivityAudioBinding by lazy {
        ActivityAudioBinding.inflate(layoutInflater)
    }

    /**
     * The repeat and replay buttons live in a custom layout inside the player control view.
     * Binding it lazily means it is looked up only when first used inside initPlayer, after
     * setContentView.
     */
    private val bindingPlayerLayout: LayoutAudioPlayerBinding by lazy {
        LayoutAudioPlayerBinding.bind(binding.playerControlView.findViewById(R.id.audio_player_layout))
    }

    /**
     * Set at the end of initPlayer and cleared in releasePlayer; the click handlers use safe
     * calls, so they do nothing once the player is gone.
     */
    private var player: SimpleExoPlayer? = null

    private val audioLink: String by lazy {
        // Throws if the intent lacks this extra, so the activity requires an intent built by
        // openIntent.
        intent.getStringExtra(EXTRA_KEY_AUDIO)!!
    }

    /**
     * The image link is optional; when null, initImage loads nothing.
     */
    private val imageLink: String? by lazy {
        intent.getStringExtra(EXTRA_KEY_IMG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the init calls, since they fill views in the
        // inflated binding.
        setContentView(binding.root)
        initViews()
        initImage()
        initPlayer()
    }

    private fun initImage() {
        with(binding) {
            imageLink?.let { Glide.with(this@AudioActivity).load(it).into(imageView) }
        }
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    private fun initPlayer() {
        with(binding) {
            val trackSelector = DefaultTrackSelector(this@AudioActivity).apply {
                // Caps any video track selection at standard definition.
                setParameters(buildUponParameters().setMaxVideoSizeSd())
            }

            val audioPlayer = SimpleExoPlayer.Builder(this@AudioActivity)
                    .setTrackSelector(trackSelector)
                    .build()

            audioPlayer.addListener(object : Player.EventListener {
                // Any playback failure ends up here. Pressing OK or dismissing the dialog in
                // another way finishes the activity, so the user never returns to a broken player.
                override fun onPlayerError(error: ExoPlaybackException) {
                    val dialog = Dialog(this@AudioActivity)
                    DialogInternetProblemBinding.inflate(dialog.layoutInflater).apply {
                        dialog.setContentView(root)

                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        buttonOk.setOnClickListener {
                            dialog.dismiss()
                            finish()
                        }
                        dialog.setOnDismissListener {
                            finish()
                        }
                        dialog.show()
                    }
                }
            })

            playerControlView.player = audioPlayer

            val mediaItem = MediaItem.Builder()
                    .setUri(Uri.parse(audioLink))
                    .build()

            audioPlayer.setMediaItem(mediaItem)

            audioPlayer.prepare()
            // Starts playback automatically as soon as the media is ready.
            audioPlayer.playWhenReady = true

            // This must be assigned before renderButtonRepeat, which reads the field; a new
            // player's repeat mode is off, so the button starts black.
            player = audioPlayer

            renderButtonRepeat()

            bindingPlayerLayout.buttonRepeat.setOnClickListener {
                // Toggles only between ALL and OFF. Any other mode counts as not ALL and becomes
                // ALL.
                if (player?.repeatMode == Player.REPEAT_MODE_ALL) {
                    player?.repeatMode = Player.REPEAT_MODE_OFF
                } else {
                    player?.repeatMode = Player.REPEAT_MODE_ALL
                }

                renderButtonRepeat()
            }

            bindingPlayerLayout.buttonReplay.setOnClickListener {
                // Restarts the current item from its start without changing play or pause state.
                player?.seekTo(0)
            }
        }
    }

    private fun releasePlayer() {
        // Nulling after release makes repeated calls harmless.
        if (player != null) {
            player?.release()
            player = null
        }
    }

    private fun renderButtonRepeat() {
        // The accent tint marks repeat-all; black covers every other mode and a null player.
        if (player?.repeatMode == Player.REPEAT_MODE_ALL) {
            bindingPlayerLayout.buttonRepeat.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent))
        } else {
            bindingPlayerLayout.buttonRepeat.setColorFilter(Color.BLACK)
        }
    }

    private fun initViews() = with(binding) {
        initToolbar()
        // The subtitle extra appears both here and in the toolbar subtitle.
        textViewDescription.text = intent.getStringExtra(EXTRA_KEY_SUBTITLE)
    }

    private fun initToolbar() = with(binding) {
        setSupportActionBar(toolbarInclude.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because the toolbar's own text views below show the title
        // and subtitle.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbarInclude.toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbarInclude.textViewTopicTitle.text = intent.getStringExtra(EXTRA_KEY_TITLE)
        toolbarInclude.textViewTopicSubTitle.text = intent.getStringExtra(EXTRA_KEY_SUBTITLE)
    }
}
