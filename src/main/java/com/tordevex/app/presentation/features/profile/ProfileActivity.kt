/*
 * Shows the player's profile and, when opened after a game, runs a chain of dialogs. The presenter
 * pushes profile states through render, which stores the latest profile in a field. The rank
 * dialog, the vote dialog and sharing all read that field, so they see no profile until the first
 * one arrives. The dialogs run in order through dismiss listeners: congratulations first, then the
 * new-rank dialog when needNewRankCongrats allows it, then the vote dialog when the profile allows
 * a review.
 */
package com.tordevex.app.presentation.features.profile

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle

import by.ixtemex.simplemvp.android.support.activity.MvpCompatActivity

import com.tordevex.app.R
import com.tordevex.app.databinding.ActivityProfileBinding
import com.tordevex.app.databinding.DialogCongretsBinding
import com.tordevex.app.databinding.DialogNewRankCongretsBinding
import com.tordevex.app.databinding.DialogVoteAppBinding
import com.tordevex.app.domain.interactors.profile.ProfileContract
import com.tordevex.app.presentation.di.Injector
import com.tordevex.app.presentation.di.profile.ProfileModule
import com.tordevex.app.presentation.features.ranks.RanksActivity
import com.tordevex.app.presentation.features.statistics.StatisticsActivity
import com.tordevex.app.presentation.themes.WILD_PETS_SCORES
import com.tordevex.app.presentation.themes.getRankIconResIdByScore
import com.tordevex.app.presentation.themes.getShareRankResIdByScore
import com.tordevex.app.presentation.themes.needNewRankCongrats
import com.tordevex.app.presentation.themes.saveLastRankCongratsScores

import java.io.Serializable

/**
 * The player's rank, scores and pets type; after a game it congratulates on the topic's scores.
 */
class ProfileActivity : MvpCompatActivity<ProfileView, ProfilePresenter>() {

    companion object {
        private const val EXTRA_KEY_TOTAL_SCORES = "EXTRA_KEY_TOTAL_SCORES"
        private const val EXTRA_KEY_SCORES_FOR_TOPIC = "EXTRA_KEY_SCORES_FOR_TOPIC"

        /**
         * Without scores it is the plain profile; with them it comes after a finished game.
         */
        fun openIntent(context: Context, totalScores: Int? = null, scoresForTopic: Int? = null): Intent =
            Intent(context, ProfileActivity::class.java).apply {
                // Each extra is put only when it is given, so hasExtra later tells a plain opening
                // from one that follows a game.
                totalScores?.let { putExtra(EXTRA_KEY_TOTAL_SCORES, it) }
                scoresForTopic?.let { putExtra(EXTRA_KEY_SCORES_FOR_TOPIC, it) }
            }
    }

    private val binding by lazy { ActivityProfileBinding.inflate(layoutInflater) }

    /**
     * Latest profile seen by render. It stays null until the presenter's first profile, and the
     * dialogs and share read it.
     */
    private var profile: ProfileContract? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarInclude.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbarInclude.textViewTitle.text = getString(R.string.profile_title)
        binding.buttonRankInfo.setOnClickListener { startActivity(Intent(this, RanksActivity::class.java)) }
        binding.buttonStatistic.setOnClickListener { startActivity(Intent(this, StatisticsActivity::class.java)) }
        binding.buttonShare.setOnClickListener { share() }

        // Shown once after a game, not again when the screen is recreated.
        if (savedInstanceState == null && intent.hasExtra(EXTRA_KEY_SCORES_FOR_TOPIC)) {
            // A missing total reads as 0 here, for example when only the topic scores were passed.
            showCongratsDialog(
                intent.getIntExtra(EXTRA_KEY_TOTAL_SCORES, 0),
                intent.getIntExtra(EXTRA_KEY_SCORES_FOR_TOPIC, 0)
            )
        }
    }

    override fun getMvpView() = object : ProfileView {
        override fun render(state: ProfileViewState) {
            // The empty starting state leaves both the screen and the stored profile untouched.
            val profile = state.profile ?: return
            this@ProfileActivity.profile = profile
            binding.imageViewRankIcon.setImageResource(getRankIconResIdByScore(profile.totalScores))
            binding.textViewRank.text = profile.rank.name
            binding.textViewScores.text = profile.totalScores.toString()
            // A total equal to WILD_PETS_SCORES already counts as wild; only totals below it show
            // home pets.
            binding.textViewPetsType.setText(
                if (profile.totalScores >= WILD_PETS_SCORES) R.string.pets_wild else R.string.pets_home
            )
        }
    }

    /**
     * The transparent window background leaves only the inflated layout's own background visible.
     */
    private fun createDialog(): Dialog = Dialog(this).apply {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // Congrats, then the new rank when the rank tier changed, then the vote when it is due.
    private fun showCongratsDialog(totalScores: Int, scoresForTopic: Int) {
        val dialog = createDialog()
        val dialogBinding = DialogCongretsBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.textViewMessage.text = getString(R.string.congrats_message, scoresForTopic)
        dialogBinding.buttonContinue.setOnClickListener { dialog.dismiss() }
        // The next dialog is picked on dismiss, so it opens only after this one closes, whether by
        // the button or any other dismissal.
        dialog.setOnDismissListener {
            if (needNewRankCongrats(totalScores)) showNewRankDialog(totalScores) else showVoteDialogIfDue()
        }
        dialog.show()
    }

    private fun showNewRankDialog(totalScores: Int) {
        val dialog = createDialog()
        val dialogBinding = DialogNewRankCongretsBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.imageViewNewRankIcon.setImageResource(getRankIconResIdByScore(totalScores, true))
        // The rank name comes from the stored profile and is empty if no profile has arrived yet.
        dialogBinding.textViewMessage.text = getString(R.string.new_rank_message, profile?.rank?.name.orEmpty())
        dialogBinding.buttonNewRankContinue.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { showVoteDialogIfDue() }
        dialog.show()
        // Hands the total to saveLastRankCongratsScores once the new-rank dialog is showing.
        saveLastRankCongratsScores(totalScores)
    }

    private fun showVoteDialogIfDue() {
        // With no profile, or with canShowReview not true, the dialog chain ends here.
        if (profile?.canShowReview != true) return
        val dialog = createDialog()
        val dialogBinding = DialogVoteAppBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.buttonContinue.setOnClickListener {
            // Only a given rating leads to the store page.
            if (dialogBinding.ratingBar.rating > 0) {
                // The market URI names this app by its own package name.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun share() {
        // With no profile yet, the share picture is chosen for 0 scores.
        val resId = getShareRankResIdByScore(profile?.totalScores ?: 0)
        // Builds an android.resource URI from the resource's package, type and entry names.
        // Receiving apps can open that URI as a stream without a file.
        val picture = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(resId))
            .appendPath(resources.getResourceTypeName(resId))
            .appendPath(resources.getResourceEntryName(resId))
            .build()
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, picture)
            // The read grant lets the app the user picks open the picture URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // A chooser asks for the target app on every share.
        startActivity(Intent.createChooser(send, getString(R.string.share_chooser)))
    }

    override fun createPresenter(state: Serializable?) =
        Injector.getComponent().plus(ProfileModule()).getPresenter()
}
