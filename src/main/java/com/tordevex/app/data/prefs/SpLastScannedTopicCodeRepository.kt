/*
 * Stores the last scanned topic code as a single string in its own private SharedPreferences file;
 * each save overwrites the previous code.
 */
package com.tordevex.app.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository

/**
 * uses Context to get a SharedPreferences object
 */
class SpLastScannedTopicCodeRepository (
    private val context: Context
) : LastScannedTopicCodeRepository {

    private val sp: SharedPreferences
        get() = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * apply updates memory at once and writes to disk in the background, so a get right after sees
     * the new code.
     */
    override fun save(code: String) {
        sp.edit().putString(SP_KEY_CODE, code).apply()
    }

    /**
     * Returns null if no code was ever saved.
     */
    override fun get(): String? {
        return sp.getString(SP_KEY_CODE, null)
    }

    companion object {
        const val SP_NAME = "LAST_SCANNED_TOPIC_CODE_SP"
        const val SP_KEY_CODE = "SP_KEY_CODE"
    }

}
