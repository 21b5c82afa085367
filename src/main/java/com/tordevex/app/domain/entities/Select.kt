/*
 * Choice game level: a task with optional image, word or sound, the items to pick from, and the
 * answer's index.
 */
package com.tordevex.app.domain.entities

import com.tordevex.app.domain.interactors.levels.create.GameType

class Select (
    val gameType: GameType,
    val specialTaskDescription: String?,
    val taskImage: String? = null,
    val taskWord: String? = null,
    val taskWordSound: String? = null,
    val items: List<SelectItem>,
    val answerIndex: Int
) : GameLevel() {

}
