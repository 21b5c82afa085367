package com.tordevex.app.data.db.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

// Словарь тем
@Entity(
    tableName = "topic_words",
    foreignKeys = [ForeignKey(entity = TopicModel::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("topicId"),
        onDelete = CASCADE,
        onUpdate = CASCADE)],
    indices = [Index(value = ["topicId"], name = "topic_id")])
/**
 * Every word must point to an existing topic; deleting the topic deletes its words through the
 * cascade.
 */
class TopicWordModel(
    val localWord: String,      // Слово на русском языке
    val learnWord: String,      // Слово на английском языке
    val imgLink: String?,       // Ссылка на фото
    val soundLink: String?,     // Ссылка на аудио
    val topicId: Int            // Айди темы
) {
    // Zero means unsaved; Room generates the id on insert.
    @PrimaryKey(autoGenerate = true)
    var wordId: Int = 0
}
