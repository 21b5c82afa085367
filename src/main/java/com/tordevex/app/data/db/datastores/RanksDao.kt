/*
 * Loads every rank row at once and inserts a list of them, replacing rows that share a primary
 * key.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.RankModel

@Dao
interface RanksDao {

    @Query("SELECT * FROM ranks")
    fun getAll(): List<RankModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(models: List<RankModel>)
}
