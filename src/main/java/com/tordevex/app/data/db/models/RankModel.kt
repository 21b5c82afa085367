package com.tordevex.app.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

// Список рейтинга
@Entity(tableName = "ranks")
class RankModel(
    val imgLink: String,        // Ссылка на фото
    val name: String,           // Имя
    val scores: Int             // Счет
) {
    /**
     * Ranks are inserted without ids, so every save adds new rows rather than replacing old ones
     * by key.
     */
    @PrimaryKey(autoGenerate = true)
    var rankId: Int = 0
}
