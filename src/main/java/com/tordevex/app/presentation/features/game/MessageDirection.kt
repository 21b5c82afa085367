/*
 * Gives the side of the screen a giraffe message appears on.
 */
package com.tordevex.app.presentation.features.game

enum class MessageDirection {
    RIGHT, LEFT
}
