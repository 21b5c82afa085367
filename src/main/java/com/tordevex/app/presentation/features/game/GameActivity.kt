/*
 * Runs one game topic: the presenter drives the screen through the GameView object, and the
 * activity responds by swapping in a ChooseItemFragment or CrosswordFragment for each level,
 * showing dialogs, two kinds of progress, and an animated giraffe with a tooltip. Fragments report
 * their results back through callbacks wired in onAttachFragment, which forward them to the
 * presenter. The topic id read from the launch Intent is passed into GameModule when the presenter
 * is created. Short effects play through a SoundPool set up from onCreate, and word audio plays
 * through a MediaPlayer reading files from filesDir; both are released in onDestroy.
 */
package com.tordevex.app.presentation.features.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import by.ixtemex.simplemvp.android.support.activity.MvpCompatActivity
import com.tordevex.app.R
import com.tordevex.app.databinding.ActivityGameBinding
import com.tordevex.app.databinding.DialogInternetProblemBinding
import com.tordevex.app.databinding.DialogLeaveGameBinding
import com.tordevex.app.domain.entities.CrosswordLevel
import com.tordevex.app.domain.entities.GameLevel
import com.tordevex.app.domain.entities.Select
import com.tordevex.app.domain.util.createNameFormUrl
import com.tordevex.app.presentation.di.Injector
import com.tordevex.app.presentation.di.game.GameModule
import com.tordevex.app.presentation.features.game.fragments.choose.ChooseItemFragment
import com.tordevex.app.presentation.features.game.fragments.crossword.CrosswordFragment
import com.tordevex.app.presentation.features.profile.ProfileActivity
import com.tordevex.app.presentation.util.setProgressWithAnim
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager
import java.io.File
import java.io.Serializable

class GameActivity : MvpCompatActivity<GameView, GamePresenter>() {

    /**
     * The extra keys are private, so openIntent is the only place that sets them. The fragment
     * tags are shared by showFragment and by the lookups in onNextEnabled.
     */
    companion object {
        private const val EXTRA_KEY_TOPIC_ID = "EXTRA_KEY_TOPIC_ID"
        private const val EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE"
        private const val EXTRA_KEY_SUBTITLE = "EXTRA_KEY_SUBTITLE"

        const val FRAGMENT_TAG_CHOOSE_ITEM = "FRAGMENT_TAG_CHOOSE_ITEM"
        const val FRAGMENT_TAG_CROSSWORD = "FRAGMENT_TAG_CROSSWORD"

        /**
         * The topicId getter reads back topicId, and initToolbar reads back the title and
         * subtitle.
         */
        fun openIntent(
            context: Context,
            topicId: Int,
            title: String,
            subtitle: String
        ): Intent {
            val i = Intent(context, GameActivity::class.java)
            i.putExtra(EXTRA_KEY_TOPIC_ID, topicId)
            i.putExtra(EXTRA_KEY_TITLE, title)
            i.putExtra(EXTRA_KEY_SUBTITLE, subtitle)
            return i
        }
    }

    /**
     * Lazy inflation lets onCreate pass binding.root to setContentView, and every later access
     * reuses that same view tree.
     */
    private val binding by lazy { ActivityGameBinding.inflate(layoutInflater) }
    /**
     * These stay null until initSoundPool runs. The ids are the values returned by SoundPool.load,
     * and playback is skipped while an id is null.
     */
    private var soundPool: SoundPool? = null
    private var tickSoundId: Int? = null
    private var pilimSoindId: Int? = null
    /**
     * Holds the single word-audio player. Each playWordSound call releases it and replaces it.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Stops the progress burst animation from playing on the first non-null progress render, so
     * the screen opens without it.
     */
    private var firstRender = true

    /**
     * Falls back to 0 when the extra is missing. It is read when createPresenter builds
     * GameModule.
     */
    private val topicId: Int
        get() = intent.getIntExtra(EXTRA_KEY_TOPIC_ID, 0)
    /**
     * Runs on every tooltip dismissal and invokes whichever hide lambda the latest giraffe message
     * stored.
     */
    private val toolTipsManager: ToolTipsManager = ToolTipsManager { _, _, _ ->
        hideCongratsIcon?.invoke()
    }
    // Slides the giraffe icon back out once its tooltip is dismissed
    private var hideCongratsIcon: (() -> Unit)? = null

    override fun getMvpView() = object : GameView {
        // A null field in the state hides its bar or overlay. A non-null field shows it.
        override fun render(state: GameViewState) {
            renderGameProgress(state.gameProgress)
            renderResLoadingProgress(state.resLoading)
        }

        override fun openLevel(level: GameLevel) {
            // Clears any visible tooltip before the level fragment is replaced. A GameLevel that
            // is neither Select nor CrosswordLevel shows no fragment.
            toolTipsManager.dismissAll()
            when (level) {
                is Select -> {
                    ChooseItemFragment().apply {
                        this.level = level
                        // force = true replaces the fragment even when one with the same tag
                        // exists, so two levels of the same type in a row still get a fresh
                        // fragment.
                        showFragment(this, FRAGMENT_TAG_CHOOSE_ITEM, true)
                    }
                }
                is CrosswordLevel -> {
                    CrosswordFragment().apply {
                        this.level = level
                        showFragment(this, FRAGMENT_TAG_CROSSWORD, true)
                    }
                }
            }
        }

        // Tapping OK or dismissing the dialog any other way finishes the activity. Tapping OK
        // reaches finish through both listeners.
        override fun showInternetAlert() {
            val dialog = Dialog(this@GameActivity)
            val binding = DialogInternetProblemBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.buttonOk.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.setOnDismissListener {
                finish()
            }
            dialog.show()
        }

        // Leaving goes only through presenter.onLeaveConfirmed. The dialog itself never finishes
        // the activity.
        override fun showLeaveDialog() {
            val dialog = Dialog(this@GameActivity)
            val binding = DialogLeaveGameBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.buttonBack.setOnClickListener { dialog.dismiss() }
            binding.buttonLeave.setOnClickListener {
                presenter.onLeaveConfirmed()
                dialog.dismiss()
            }
            dialog.show()
        }

        // Finishes after starting the profile screen, so Back from the profile does not return to
        // this game.
        override fun finishWithSuccess(totalScores: Int, scoresForTopic: Int) {
            val i = ProfileActivity.openIntent(this@GameActivity, totalScores, scoresForTopic)
            startActivity(i)
            finish()
        }

        override fun close() {
           finish()
        }

        // If getMessageById returns null, nothing is shown. onNextEnabled runs as soon as the
        // tooltip appears, not after the giraffe hides.
        override fun showGiraffeMessage(messageId: Int) {
            getMessageById(messageId, resources)?.let {
                showGiraffeMessageWithAnim(it, {
                    onNextEnabled()
                })
            }
        }

        // Notifies whichever level fragment is currently registered under its tag. A missing
        // fragment or a fragment of another type is skipped by the safe cast.
        override fun onNextEnabled() {
            (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_CHOOSE_ITEM)
                    as? ChooseItemFragment)
                ?.onNextEnabled()
            (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_CROSSWORD)
                    as? CrosswordFragment)
                ?.onNextEnabled()
        }
    }

    /**
     * The result is truncated. For example, 10 dp at density 2.75 gives 27.5, which becomes 27 px.
     */
    fun Context.dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }

    /**
     * Slides the giraffe icon in from one side and fades it in. When it arrives, the method shows
     * the tooltip and calls onShown, and after a 3000 ms delay it slides the icon back out.
     * onEndAnim is invoked only from the stored hideCongratsIcon animation.
     */
    private fun showGiraffeMessageWithAnim(
        message: GiraffeMessage,
        onShown: (() -> Unit)? = null,
        onEndAnim: (() -> Unit)? = null) {

        // Padding is only set when the message provides it. Otherwise the padding from an earlier
        // message stays on the view.
        if (message.paddings != null) {
            binding.imageViewCongrats.setPadding(dpToPx(message.paddings))
        }

        binding.imageViewCongrats.setImageResource(message.imageResId)

        // A RIGHT message puts the tooltip to the left of the icon, and a LEFT message puts it to
        // the right.
        val position = when(message.direction) {
            MessageDirection.RIGHT -> ToolTip.POSITION_LEFT_TO
            MessageDirection.LEFT -> ToolTip.POSITION_RIGHT_TO
        }
        val toolTip = ToolTip.Builder(
            this,
            binding.imageViewCongrats,
            binding.root,
            message.messageText,
            position
        ).apply {
            setBackgroundColor(ContextCompat.getColor(this@GameActivity, R.color.colorPrimary))
            setTextAppearance(R.style.TooltipTextAppearance)
        }

        // start is an absolute x and end is a relative shift. For example, with RIGHT, a root
        // width of 1080 and an icon width of 200, the icon starts at x 1080 and moves by -200 to
        // 880. With LEFT, it starts at -200 and moves by +200 to 0.
        val (start, end) = when (message.direction) {
            MessageDirection.RIGHT ->
                binding.root.width.toFloat() to -binding.imageViewCongrats.width.toFloat()
            MessageDirection.LEFT ->
                -binding.imageViewCongrats.width.toFloat() to binding.imageViewCongrats.width.toFloat()
        }

        // Reverses the entry shift and fades out. It is replaced on every call, so a dismissal
        // always uses the latest message's onEndAnim.
        hideCongratsIcon = {
            binding.imageViewCongrats
                .animate()
                .translationXBy(-end)
                .setStartDelay(0)
                .alpha(0f)
                .setDuration(250)
                .withEndAction {
                    onEndAnim?.invoke()
                }
                .start()

        }
        // Tapping the icon dismisses the tooltip, and the manager's dismiss listener then runs
        // hideCongratsIcon.
        binding.imageViewCongrats.setOnClickListener { toolTipsManager.dismissAll() }
        // Setting x directly resets the starting point on every message, so translations from
        // earlier messages do not add up.
        binding.imageViewCongrats.x = start
        binding.imageViewCongrats
            .animate()
            .translationXBy(end)
            .setStartDelay(0)
            .alpha(1f)
            .setDuration(250)
            .withEndAction {
                // Keeps only one tooltip on screen before showing the new one with a 250 ms
                // animation.
                toolTipsManager.dismissAll()
                toolTipsManager.setAnimationDuration(250)
                toolTipsManager.show(toolTip.build())
                onShown?.invoke()
                // Automatic exit: after 3000 ms the start action dismisses the tooltip, and the
                // icon slides back by -end while fading out.
                binding.imageViewCongrats
                    .animate()
                    .translationXBy(-end)
                    .setStartDelay(3000)
                    .alpha(0f)
                    .setDuration(250)
                    .withStartAction {
                        toolTipsManager.dismissAll()
                    }
                    .start()
            }
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On this screen, the hardware volume keys adjust the music stream.
        volumeControlStream = AudioManager.STREAM_MUSIC
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    /**
     * Release frees the native audio resources. Nulling the fields turns later playSoundPool calls
     * into no-ops.
     */
    override fun onDestroy() {
        soundPool?.release()
        soundPool = null
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * The presenter decides what Back does, for example whether to show the leave dialog. The
     * activity is not finished here.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun initViews() {
        initToolbar()
        initButtons()
        initSoundPool()
        // Hides the burst animation view once it ends, so it is visible only while playing.
        binding.ivProgressAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.ivProgressAnim.visibility = View.GONE
            }
        })
    }

    private fun initSoundPool() {
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        soundPool = SoundPool.Builder().setAudioAttributes(attributes).build()
        // Loading is asynchronous, but the ids are returned immediately with priority 1.
        tickSoundId = soundPool?.load(this, R.raw.tick, 1)
        pilimSoindId = soundPool?.load(this, R.raw.pilim, 1)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar's up arrow follows the same presenter back path as the system Back button.
        binding.toolbarInclude.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbarInclude.textViewTopicTitle.text = intent.getStringExtra(EXTRA_KEY_TITLE)
        binding.toolbarInclude.textViewTopicSubTitle.text = intent.getStringExtra(EXTRA_KEY_SUBTITLE)
    }

    private fun initButtons() {
        // Cancelling resource loading is handled exactly like pressing Back.
        binding.layoutResLoading.buttonCancel.setOnClickListener { presenter.onBackPressed() }
    }

    /**
     * Without force, a fragment already present under the tag is left in place. The transaction
     * replaces whatever is in fragmentContainer and uses the slide animations.
     */
    fun showFragment(fragment: Fragment, fragmentTag: String, force: Boolean = false) {
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null || force) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_enter, R.anim.slide_exit)
                .replace(R.id.fragmentContainer, fragment, fragmentTag)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()
        }
    }

    /**
     * A non-null value shows the loading overlay with the progress and max text and hides the app
     * bar. Null reverses both.
     */
    fun renderResLoadingProgress(resLoading: ProgressViewState?) {
        if (resLoading != null) {
            binding.layoutResLoading.textViewLoadingLabel.text =
                getString(R.string.res_loading_progress, resLoading.progress, resLoading.maxProgress)
            binding.layoutResLoading.root.visibility = View.VISIBLE
            binding.appBarLayout.visibility = View.GONE
        } else {
            binding.layoutResLoading.root.visibility = View.GONE
            binding.appBarLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The bar is hidden when there is no progress.
     */
    fun renderGameProgress(progress: ProgressViewState?) {
        binding.progressBar.visibility = if (progress != null) View.VISIBLE else View.GONE
        progress?.let {
            binding.progressBar.setProgressWithAnim(progress = progress.progress, max = progress.maxProgress)
            if (!firstRender) {
                // Place the animation over the current end of the progress bar
                binding.progressBar.postDelayed({
                    // Centers the burst on the filled end of the bar using integer math. For
                    // example, with bar x 40, width 1000, progress 3 of 10 and an animation width
                    // of 100, the result is 40 + 300 - 50 = 290.
                    binding.ivProgressAnim.x = binding.progressBar.x +
                            binding.progressBar.width * binding.progressBar.progress / binding.progressBar.max -
                            binding.ivProgressAnim.width / 2
                    binding.ivProgressAnim.visibility = View.VISIBLE
                    binding.ivProgressAnim.playAnimation()
                }, 500)
            }
            // Only a non-null progress clears the flag, so null renders keep the first-render
            // suppression in place.
            firstRender = false
        }
    }

    /**
     * Plays nothing when the sound was never loaded.
     */
    fun playSoundPilim() {
        pilimSoindId?.let { playSoundPool(it) }
    }

    fun playSoundTick() {
        tickSoundId?.let { playSoundPool(it) }
    }

    /**
     * Stops any word that is playing and releases the old player. It then builds a new player from
     * the local file named by createNameFormUrl(soundLink) inside filesDir. MediaPlayer.create
     * returns null on failure, and in that case start is skipped but true is still returned.
     */
    fun playWordSound(soundLink: String): Boolean {
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
        return if (mediaPlayer?.isPlaying != true) {
            if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
            mediaPlayer?.release()
            val localLink = createNameFormUrl(soundLink)
            mediaPlayer = MediaPlayer.create(this, Uri.fromFile(File(filesDir, localLink)))
            mediaPlayer?.start()
            true
        } else {
            false
        }
    }

    private fun playSoundPool(id: Int) {
        // Plays at full volume on both channels, with priority 0, no loop and normal rate. A
        // failed play returns 0, which is ignored.
        soundPool?.play(id, 1f, 1f, 0, 0, 1f)
    }

    /**
     * Runs for every fragment attached to this activity. For both level fragment types, completion
     * is forwarded to onPassLevel and answer checks are forwarded to onCheckedAnswers.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is ChooseItemFragment -> {
                fragment.onCompleteLevel = { success -> presenter.onPassLevel(success) }
                fragment.onCheckLevel = { success -> presenter.onCheckedAnswers(success) }
            }
            is CrosswordFragment -> {
                fragment.onCompleteLevel = { success -> presenter.onPassLevel(success) }
                fragment.onCheckLevel = { success -> presenter.onCheckedAnswers(success) }
            }
        }
    }

    /**
     * The presenter is built from a GameModule scoped to the topic id taken from the launch
     * Intent.
     */
    override fun createPresenter(state: Serializable?) = Injector.getComponent().plus(GameModule(topicId)).getPresenter()
}
