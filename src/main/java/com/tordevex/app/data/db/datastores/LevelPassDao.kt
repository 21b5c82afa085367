/*
 * Tracks level pass rows by topicId: save overwrites by primary key, and the rows can be read
 * once, observed, or removed.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.LevelPassModel

import io.reactivex.Flowable

@Dao
interface LevelPassDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(passLevel: LevelPassModel)

    /**
     * Returns null when the topic has no row; if several rows match, only the first one Room reads
     * is returned.
     */
    @Query("SELECT * FROM level_pass WHERE topicId = :topicId")
    fun get(topicId: Int): LevelPassModel?

    @Query("SELECT * FROM level_pass WHERE topicId = :topicId")
    fun getWithUpdates(topicId: Int): Flowable<List<LevelPassModel>>

    /**
     * Observers of getWithUpdates then receive an empty list for this topic.
     */
    @Query("DELETE FROM level_pass WHERE topicId = :topicId")
    fun deleteByTopicId(topicId: Int)
}
