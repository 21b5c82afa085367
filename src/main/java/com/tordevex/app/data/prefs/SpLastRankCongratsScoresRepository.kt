/*
 * Keeps one integer score in its own private SharedPreferences file; get returns 0 until save has
 * stored a value.
 */
package com.tordevex.app.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.tordevex.app.domain.gateways.repositories.LastRankCongratsScoresRepository

class SpLastRankCongratsScoresRepository(
    private val context: Context
) : LastRankCongratsScoresRepository {

    private val sp: SharedPreferences
        get() = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    override fun save(scores: Int) {
        sp.edit().putInt(SP_KEY_SCORES, scores).apply()
    }

    override fun get(): Int {
        return sp.getInt(SP_KEY_SCORES, 0)
    }

    companion object {
        const val SP_NAME = "LAST_RANK_CONGRATS_SCORES_SP"
        /**
         * This key text is the same as the one in the topic code store, but the separate
         * preferences file names keep the two values apart.
         */
        const val SP_KEY_SCORES = "SP_KEY_CODE"
    }

}
