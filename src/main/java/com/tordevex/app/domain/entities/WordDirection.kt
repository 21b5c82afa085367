/*
 * Direction a crossword word runs on the grid: DOWN or ACROSS.
 */
package com.tordevex.app.domain.entities

enum class WordDirection {
    DOWN,
    ACROSS
}
