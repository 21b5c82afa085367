/*
 * Reads and deletes crossword level rows by topicId, saves one level at a time, and offers both a
 * one-shot list and a Flowable that re-emits on table changes.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.CrosswordLevelModel

import io.reactivex.Flowable

@Dao
interface CrosswordLevelsDao {
    @Query("SELECT * FROM crossword_levels WHERE topicId = :topicId")
    fun getByTopicId(topicId: Int): List<CrosswordLevelModel>

    /**
     * REPLACE removes any row with the same primary key before inserting, and the returned Long is
     * the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(crosswordLevelModel: CrosswordLevelModel): Long

    @Query("SELECT * FROM crossword_levels WHERE topicId = :topicId")
    fun getByTopicIdWithUpdates(topicId: Int): Flowable<List<CrosswordLevelModel>>

    @Query("DELETE FROM crossword_levels WHERE topicId = :topicId")
    fun deleteByTopicId(topicId: Int)

    /**
     * Empties the table for every topic, unlike deleteByTopicId.
     */
    @Query("DELETE FROM crossword_levels")
    fun clear()
}
