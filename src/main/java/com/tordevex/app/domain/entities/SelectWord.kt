/*
 * Selectable item given as a word with an optional sound.
 */
package com.tordevex.app.domain.entities

class SelectWord (
    val word: String,
    val sound: String?
) : SelectItem()
