/*
 * Stores one crossword word as a Room row in crossword_words, linked to its level by levelId.
 * Deleting a level in crossword_levels, or changing its levelId, deletes or updates its words by
 * cascade. The levelId index lets lookups by level avoid scanning the whole table.
 */
package com.tordevex.app.data.db.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

// Кроссворд
@Entity(
    tableName = "crossword_words",
    foreignKeys = [ForeignKey(entity = CrosswordLevelModel::class,
        parentColumns = arrayOf("levelId"),
        childColumns = arrayOf("levelId"),
        onDelete = CASCADE,
        onUpdate = CASCADE)],
    indices = [Index(value = ["levelId"], name = "crossword_level_id")])
/**
 * Each row's levelId must match an existing levelId in crossword_levels while foreign keys are
 * enforced.
 */
class CrosswordWordModel(
    val levelId: Int,           // Айди уровня
    val direction: String,      // Направление (горизонталь/вертикаль)
    val number: Int,            // Номер
    val startRow: Int,          // Начальная строка
    val startColumn: Int,       // Начальная колонка
    val word: String,           // Слово
    val hint: String            // Подсказка
) {
    // Zero lets Room assign the id on insert.
    @PrimaryKey(autoGenerate = true)
    var itemId: Int = 0
}
