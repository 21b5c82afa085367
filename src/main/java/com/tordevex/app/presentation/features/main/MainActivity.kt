/*
 * Shows one topic, chosen by the id in the launching intent. The toolbar shows the topic's number
 * and name, and the game, audio and video buttons appear only when the topic has them. The id goes
 * into the presenter's module at creation, and the presenter's state then comes back through
 * render. Each render rebuilds the titles, button visibility and click targets from scratch. The
 * toolbar icon opens the profile, and the scan button opens the scanner with its flag set to true,
 * whereas the launch screen passes false.
 */
package com.tordevex.app.presentation.features.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import by.ixtemex.simplemvp.android.support.activity.MvpCompatActivity

import com.tordevex.app.R
import com.tordevex.app.databinding.ActivityMainBinding
import com.tordevex.app.presentation.di.Injector
import com.tordevex.app.presentation.di.main.MainModule
import com.tordevex.app.presentation.features.audio.AudioActivity
import com.tordevex.app.presentation.features.game.GameActivity
import com.tordevex.app.presentation.features.profile.ProfileActivity
import com.tordevex.app.presentation.features.scan.ScanActivity
import com.tordevex.app.presentation.features.video.VideoActivity

import java.io.Serializable

/**
 * The topic screen: its number and name, and only the parts the topic has.
 */
class MainActivity : MvpCompatActivity<MainView, MainPresenter>() {

    companion object {
        private const val EXTRA_KEY_TOPIC_ID = "EXTRA_KEY_TOPIC_ID"

        fun openIntent(context: Context, topicId: Int): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_KEY_TOPIC_ID, topicId)
            }
    }

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * A missing extra reads as 0, and that 0 then goes to the presenter as the topic id.
     */
    private val topicId: Int
        get() = intent.getIntExtra(EXTRA_KEY_TOPIC_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarInclude.toolbar.setNavigationIcon(R.drawable.ic_rafus_face)
        binding.toolbarInclude.toolbar.setNavigationOnClickListener {
            startActivity(ProfileActivity.openIntent(this))
        }
        binding.buttonScan.setOnClickListener {
            startActivity(ScanActivity.openIntent(this, true))
        }
    }

    override fun getMvpView() = object : MainView {
        override fun render(state: MainViewState) = with(binding) {
            val contract = state.topic
            val topic = contract?.topic
            // Title and subtitle fall back to empty strings while the topic is still null. For a
            // topic numbered 3, the title is the topic_number string formatted with 3.
            val title = topic?.let { getString(R.string.topic_number, it.number) }.orEmpty()
            val subtitle = topic?.name.orEmpty()
            toolbarInclude.textViewTopicTitle.text = title
            toolbarInclude.textViewTopicSubTitle.text = subtitle

            // Only an explicit true shows the play button, so a null contract hides it.
            buttonPlay.visibility = if (contract?.hasGame == true) View.VISIBLE else View.GONE
            // The listener is replaced on every render, so it carries this render's title and
            // subtitle into the game screen.
            buttonPlay.setOnClickListener {
                startActivity(GameActivity.openIntent(this@MainActivity, topicId, title, subtitle))
            }
            // The link is captured before the listener is set, so a click uses this render's
            // value. A null link hides the button and would also make a click do nothing.
            val audioLink = topic?.audioLink
            buttonListen.visibility = if (audioLink != null) View.VISIBLE else View.GONE
            buttonListen.setOnClickListener {
                audioLink?.let {
                    startActivity(AudioActivity.openIntent(this@MainActivity, it, topic?.audioImgLink, title, subtitle))
                }
            }
            val videoLink = topic?.videoLink
            buttonWatch.visibility = if (videoLink != null) View.VISIBLE else View.GONE
            buttonWatch.setOnClickListener {
                videoLink?.let { startActivity(VideoActivity.openIntent(this@MainActivity, it)) }
            }
        }
    }

    /**
     * The topic id from the intent decides which topic the presenter reads.
     */
    override fun createPresenter(state: Serializable?) =
        Injector.getComponent().plus(MainModule(topicId)).getPresenter()
}
