/*
 * Describes a game of one type for a topic, with a count.
 */
package com.tordevex.app.domain.entities

import com.tordevex.app.domain.interactors.levels.create.GameType

class GameInfo (
    val topicId: Int,
    val type: GameType,
    val description: String?,
    val count: Int
)
