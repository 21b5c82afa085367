package com.tordevex.app.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tordevex.app.domain.interactors.levels.create.GameType

// Уровень выбора
@Entity(tableName = "select_levels")
class SelectLevelModel(
    val gameType: GameType,             // Тип игры
    val taskDescription: String?,       // Описание задачи
    val taskImage: String?,             // Ссылка на фото (в случае типа игры "по фото")
    val taskWord: String?,              // Слово задачи (в случае типа игры "по слову")
    val taskWordSound: String?,         // Ссылка на аудио (в случае типа игры "по слову")
    val answerIndex: Int,               // Позиция в списке правильного ответа
    val topicId: Int,                   // Айди темы
    val positionIndex: Int              // Позиция уровня
) {
    /**
     * Zero means unsaved; select_items rows refer to this generated id through their foreign key.
     */
    @PrimaryKey(autoGenerate = true)
    var levelId: Int = 0
}
