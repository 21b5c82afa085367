/*
 * Builds its key grid only when create is called: three rows, the last one ending in the delete
 * key. Each key takes an equal share of its row's width, so shorter rows get wider keys. Every
 * press passes the key's character to the callback, and the callback's Boolean result is ignored.
 */
package com.tordevex.app.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.tordevex.app.R

/**
 * On-screen keyboard of the crossword: lower-case English letters, as the topic words are written,
 * and a delete key that sends '<'.
 */
class CustomKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorCrosswordBackground))
    }

    fun create(onKey: (Char) -> Boolean) {
        // Clearing first makes a repeated create replace the keys instead of stacking extra rows.
        removeAllViews()
        listOf("qwertyuiop", "asdfghjkl", "zxcvbnm<").forEach { row ->
            addView(LinearLayout(context).apply {
                gravity = Gravity.CENTER
                row.forEach { key ->
                    addView(createKey(key, onKey), LayoutParams(0, dp(44), 1f).apply { setMargins(dp(2), dp(2), dp(2), dp(2)) })
                }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun createKey(key: Char, onKey: (Char) -> Boolean) = TextView(context).apply {
        // The delete key is labelled DEL, but its click still passes the key character itself.
        text = if (key == DELETE) "DEL" else key.toString()
        gravity = Gravity.CENTER
        textSize = 18f
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.WHITE)
        isClickable = true
        setOnClickListener { onKey(key) }
    }

    /**
     * Converts dp to pixels and truncates; 44 dp at density 2.75 gives 121 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        const val DELETE = '<'
    }
}
