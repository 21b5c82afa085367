package com.tordevex.app.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

// Статистика тем
@Entity(tableName = "statistics")
class StatisticModel(
    @PrimaryKey val topicId: Int,               // Айди темы
    val maxScores: Int,                         // Результат
    val count: Int
)
