/*
 * Picks random giraffe message ids by answer result and builds each message from a string array
 * resource plus a fixed side, image and optional padding. The presenter sends only the id to the
 * view, which can resolve it through getMessageById.
 */
package com.tordevex.app.presentation.features.game

import android.content.res.Resources

import com.tordevex.app.R

import kotlin.random.Random

// Ids 1..5 are messages for success, 6..7 for failure.
fun getRandomGiraffeMessage(success: Boolean) =
    if (success) Random.nextInt(1, 6) else Random.nextInt(
        6,
        8
    )

/**
 * Only ids 1 and 2 carry padding (20 and 16); the others leave paddings null.
 */
fun getMessageById(messageId: Int, resources: Resources): GiraffeMessage? {
    val array = resources.getStringArray(R.array.giraffe_messages)
    // Ids are 1-based, so id 1 reads array index 0; an id outside the array throws here before the
    // when is reached.
    val messageText = array[messageId - 1]
    // The else branch returns null only for ids past 7 that still fit the array.
    return when (messageId) {
        1 -> GiraffeMessage(
            messageId,
            MessageDirection.RIGHT, messageText, R.drawable.icon_congrats_3, 20
        )
        2 -> GiraffeMessage(
            messageId,
            MessageDirection.LEFT, messageText, R.drawable.icon_congrats_2, 16
        )
        3 -> GiraffeMessage(
            messageId, MessageDirection.LEFT, messageText, R.drawable.icon_congrats_1_left
        )
        4 -> GiraffeMessage(
            messageId,
            MessageDirection.LEFT, messageText, R.drawable.icon_congrats_1_left
        )
        5 -> GiraffeMessage(
            messageId,
            direction = MessageDirection.RIGHT,
            messageText = messageText,
            imageResId = R.drawable.icon_congrats_1_right
        )
        6 -> GiraffeMessage(
            messageId = messageId,
            direction = MessageDirection.LEFT,
            messageText = messageText,
            imageResId = R.drawable.icon_dont_be_sad
        )
        7 -> GiraffeMessage(
            messageId,
            MessageDirection.LEFT, messageText, R.drawable.icon_dont_be_sad_2
        )
        else -> null
    }
}
