/*
 * Describes one giraffe message: its text, side, image and optional padding.
 */
package com.tordevex.app.presentation.features.game

class GiraffeMessage(
    val messageId: Int,
    val direction: MessageDirection,
    val messageText: String,
    val imageResId: Int,
    val paddings: Int? = null
)
