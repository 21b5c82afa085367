/*
 * Word with its hint, starting cell, direction and number on the grid.
 */
package com.tordevex.app.domain.entities

class CrosswordWord (
    val word: String,
    val hint: String,
    val startRow: Int,
    val startColumn: Int,
    val direction: WordDirection,
    val number: Int
) {

}
