/*
 * Saves statistic rows with replace-by-key and reads them for one topic, for all once, or as a
 * Flowable that re-emits on changes.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.StatisticModel

import io.reactivex.Flowable

@Dao
interface StatisticsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(model: StatisticModel)

    /**
     * Returns null when no row has this topicId; with several matches only the first is returned.
     */
    @Query("SELECT * FROM statistics WHERE topicId = :topicId")
    fun getByTopicId(topicId: Int): StatisticModel?

    @Query("SELECT * FROM statistics")
    fun getAll(): List<StatisticModel>

    @Query("SELECT * FROM statistics")
    fun getAllWithUpdates(): Flowable<List<StatisticModel>>
}
