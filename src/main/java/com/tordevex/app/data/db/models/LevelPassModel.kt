package com.tordevex.app.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

// Индекс следующего уровня
@Entity(tableName = "level_pass")
class LevelPassModel(
    @PrimaryKey val topicId: Int,                   // Уникальный айди темы
    val corrected: Int,                             // Верно
    val index: Int,                                 // Загруженный уровень
)
