/*
 * Maps a score to a rank drawable in a regular, congratulation or share style. It decides whether
 * a new-rank congratulation is due by comparing the current score's rank with that of the last
 * congratulated score. That baseline score is stored through SpLastRankCongratsScoresRepository.
 * All three tables list thresholds in ascending order, and each lookup takes the last threshold
 * the score reaches.
 */
package com.tordevex.app.presentation.themes

import android.content.Context
import androidx.annotation.DrawableRes
import com.tordevex.app.R
import com.tordevex.app.data.prefs.SpLastRankCongratsScoresRepository

/**
 * Rank groups; their starting scores are the constants below.
 */
enum class RankType {
    HOME_PETS,
    WILD_PETS
}

/**
 * These equal the 0 and 120 thresholds in the tables below, where the two blank-line-separated
 * groups begin.
 */
const val HOME_PETS_SCORES = 0
const val WILD_PETS_SCORES = 120

@DrawableRes
fun getRankIconResIdByScore(score: Int, isCongratsType: Boolean = false): Int {
    var ranks = listOf(
        0 to R.drawable.img_hamster,
        10 to R.drawable.img_rabbit,
        25 to R.drawable.img_cat,
        45 to R.drawable.img_dog,
        80 to R.drawable.img_horse,
        120 to R.drawable.img_panda,

        180 to R.drawable.img_bison,
        250 to R.drawable.img_crocadile,
        320 to R.drawable.img_elephant,
        400 to R.drawable.img_lion
    )

    val ranksNew = listOf(
        0 to R.drawable.ic_new_rank_hamster,
        10 to R.drawable.ic_new_rank_rabbit,
        25 to R.drawable.ic_new_rank_cat,
        45 to R.drawable.ic_new_rank_dog,
        80 to R.drawable.ic_new_rank_horse,
        120 to R.drawable.ic_new_rank_panda,

        180 to R.drawable.ic_new_rank_bison,
        250 to R.drawable.ic_new_rank_crocadile,
        320 to R.drawable.ic_new_rank_elephant,
        400 to R.drawable.ic_new_rank_lion
    )

    // Congratulation icons use the same thresholds, so only the drawable set changes.
    if (isCongratsType) {
        ranks = ranksNew
    }

    // last scans the whole list and keeps the final pair whose threshold is at most score, so 50
    // gives the dog entry. A negative score matches nothing, and last throws
    // NoSuchElementException.
    return ranks.last { score >= it.first }.second
}

@DrawableRes
fun getShareRankResIdByScore(score: Int): Int {
    val ranks = listOf(
        0 to R.drawable.share_rank_hamster,
        10 to R.drawable.share_rank_rabbit,
        25 to R.drawable.share_rank_cat,
        45 to R.drawable.share_rank_dog,
        80 to R.drawable.share_rank_horse,
        120 to R.drawable.share_rank_panda,

        180 to R.drawable.share_rank_bison,
        250 to R.drawable.share_rank_crocodile,
        320 to R.drawable.share_rank_elephant,
        400 to R.drawable.share_rank_lion
    )

    // Same lookup as above; for example, any score of 400 or more gives the lion image.
    return ranks.last { score >= it.first }.second
}

fun Context.needNewRankCongrats(scores: Int): Boolean{
    val last = SpLastRankCongratsScoresRepository(this).get()
    // Comparing icons rather than scores means 30 to 40 (both cat) gives false, while crossing a
    // threshold in either direction gives true.
    return getRankIconResIdByScore(scores, true) != getRankIconResIdByScore(last, true)
}

fun Context.saveLastRankCongratsScores(scores: Int){
    // The saved score becomes the baseline that needNewRankCongrats compares against.
    SpLastRankCongratsScoresRepository(this).save(scores)
}
