/*
 * Pairs a level index with a corrected count.
 */
package com.tordevex.app.domain.entities

class PassLevel (
    val index: Int,
    val corrected: Int
)
