package com.tordevex.app.data.db.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

// Категория выбора
@Entity(
    tableName = "select_items",
    foreignKeys = [ForeignKey(entity = SelectLevelModel::class,
        parentColumns = arrayOf("levelId"),
        childColumns = arrayOf("levelId"),
        onDelete = CASCADE,
        onUpdate = CASCADE)],
    indices = [Index(value = ["levelId"], name = "level_id")])
/**
 * Items hang off a select level; removing the level removes its items by cascade, and the levelId
 * index keeps that lookup fast.
 */
class SelectItemModel(
    val textValue: String,      // Текст или ссылка на изображение
    val valueType: String,      // Тип значения (изображение ли это или текст)
    val levelId: Int            // Айди уровня
) {
    // Zero means unsaved; Room generates the id on insert.
    @PrimaryKey(autoGenerate = true)
    var itemId: Int = 0
}
