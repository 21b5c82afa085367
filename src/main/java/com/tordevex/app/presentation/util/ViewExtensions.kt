package com.tordevex.app.presentation.util

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes

/**
 * With attachToRoot false, the parent only supplies layout params and the caller adds the view.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Only ASCII letters count; accented and other-script letters give false.
 */
fun Char.isEngLetter(): Boolean = this in 'a'..'z' || this in 'A'..'Z'

/**
 * Moves the bar to progress of max in 250 ms, well before GameActivity reads it 500 ms later.
 */
fun ProgressBar.setProgressWithAnim(progress: Int, max: Int) {
    // The max is set before animating so the animated value is bounded by the new max.
    this.max = max
    ObjectAnimator.ofInt(this, "progress", this.progress, progress)
        .setDuration(250)
        .start()
}
