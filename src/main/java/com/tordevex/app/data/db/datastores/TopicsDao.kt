/*
 * Stores topics with replace-by-key and finds them all at once, by id, or by code, each single
 * lookup giving null when absent.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.TopicModel

@Dao
interface TopicsDao {
    /**
     * The returned ids line up with the input list, one row id per topic.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(topics: List<TopicModel>): List<Long>

    @Query("SELECT * FROM topics")
    fun getAll(): List<TopicModel>

    @Query("SELECT * FROM topics WHERE id = :topicId")
    fun get(topicId: Int): TopicModel?

    @Query("SELECT * FROM topics WHERE code = :code")
    fun getByCode(code: String): TopicModel?
}
