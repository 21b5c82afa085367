package com.tordevex.app.data.db.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// Тема
@Entity(tableName = "topics")
class TopicModel(
    val number: Int,            // Позиция
    val code: String,           // Код
    val name: String,           // Название
    val videoLink: String?,     // Ссылка на превью к видео
    val audioLink: String?,     // Ссылка на аудио
    val audioImgLink: String?   // Ссылка на фото к аудио
) {
    /**
     * Generated on insert; topic_words rows cascade on this id, so changing or deleting it changes
     * or removes the topic's words.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var topicId: Int = 0
}
