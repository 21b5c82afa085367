/*
 * Stores select items per levelId, with lookups by level, a full dump, a change-tracking Flowable
 * and deletes by a set of levels or for all.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.SelectItemModel

import io.reactivex.Flowable

@Dao
interface SelectItemsDao {
    @Query("SELECT * FROM select_items WHERE levelId = :levelId")
    fun getByLevelId(levelId: Int): List<SelectItemModel>

    /**
     * Saves the list in one call; a row whose primary key exists is deleted and replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(selectItemModels: List<SelectItemModel>)

    @Query("SELECT * FROM select_items")
    fun getAll(): List<SelectItemModel>

    @Query("SELECT * FROM select_items WHERE levelId = :levelId")
    fun getByLevelIdWithUpdates(levelId: Int): Flowable<List<SelectItemModel>>

    /**
     * Each id gets its own placeholder; an empty list deletes nothing.
     */
    @Query("DELETE FROM select_items WHERE levelId IN (:levelIds)")
    fun deleteByLevelIds(levelIds: List<Int>)

    @Query("DELETE FROM select_items")
    fun clear()
}
