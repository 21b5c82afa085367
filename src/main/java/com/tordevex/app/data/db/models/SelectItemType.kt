package com.tordevex.app.data.db.models

// Тип значения
enum class SelectItemType {
    /**
     * valueType is stored as a String, so renaming these constants breaks matching against saved
     * rows.
     */
    IMAGE,      // Изображение
    WORD        // Текст
}
