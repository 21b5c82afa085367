package com.tordevex.app.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

// Кроссворд
@Entity(tableName = "crossword_levels")
class CrosswordLevelModel(
    val topicId: Int,           // Айди темы
    val positionIndex: Int,     // Позиция уровня относительно остальных в теме
    val height: Int,            // Размер поля по вертикали
    val width: Int              // Размер поля по горизонтали
) {
    /**
     * Room ignores a zero key when autoGenerate is set, so a new level gets its id on insert;
     * foreign keys in crossword_words refer to it.
     */
    @PrimaryKey(autoGenerate = true)
    var levelId: Int = 0
}
