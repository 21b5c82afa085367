/*
 * Stores select levels per topicId, saved one at a time, read once or observed through a Flowable,
 * and deleted per topic or for all.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.SelectLevelModel

import io.reactivex.Flowable

@Dao
interface SelectLevelsDao {
    @Query("SELECT * FROM select_levels WHERE topicId = :topicId")
    fun getByTopicId(topicId: Int): List<SelectLevelModel>

    /**
     * REPLACE swaps out a row with the same primary key; the Long returned is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(selectLevelModel: SelectLevelModel): Long

    @Query("SELECT * FROM select_levels WHERE topicId = :topicId")
    fun getByTopicIdWithUpdates(topicId: Int): Flowable<List<SelectLevelModel>>

    @Query("DELETE FROM select_levels WHERE topicId = :topicId")
    fun deleteByTopicId(topicId: Int)

    @Query("DELETE FROM select_levels")
    fun clear()
}
