/*
 * Room entity for the games table, holding one row per game with its topic, type, optional
 * description and count.
 */
package com.tordevex.app.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tordevex.app.domain.interactors.levels.create.GameType

@Entity(tableName = "games")
class GameModel(
    val topicId: Int,           // Айди темы
    val type: GameType,         // Тип игры
    val description: String?,   // Описание игры
    val count: Int
) {
    /**
     * Left at zero so Room generates it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
