/*
 * Sealed base type that CrosswordLevel and Select extend as game levels.
 */
package com.tordevex.app.domain.entities

sealed class GameLevel {
}
