/*
 * Reads topic words for all topics or for one topicId, and saves a list, replacing rows whose
 * primary key already exists.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.TopicWordModel

@Dao
interface TopicWordsDao {
    @Query("SELECT * FROM topic_words")
    fun getAll(): List<TopicWordModel>

    @Query("SELECT * FROM topic_words WHERE topicId = :topicId")
    fun get(topicId: Int): List<TopicWordModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(words: List<TopicWordModel>)
}
