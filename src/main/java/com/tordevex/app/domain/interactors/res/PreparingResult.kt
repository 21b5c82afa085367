/*
 * States emitted while preparing topic media: progress counts, failure, completion.
 */
package com.tordevex.app.domain.interactors.res

sealed class PreparingResult {
    class Preparing(val progress: Int, val maxProgress: Int) : PreparingResult()
    object LoadingError : PreparingResult()
    object Done : PreparingResult()
}
