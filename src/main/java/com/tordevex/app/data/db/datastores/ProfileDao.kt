/*
 * Keeps the profile table, read without any filter: get returns the first row or null when empty,
 * and the Flowable emits the full list, empty after clear.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.ProfileModel

import io.reactivex.Flowable

@Dao
interface ProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(profile: ProfileModel)

    @Query("SELECT * FROM profile")
    fun get(): ProfileModel?

    @Query("SELECT * FROM profile")
    fun getWithUpdates(): Flowable<List<ProfileModel>>

    @Query("DELETE FROM profile")
    fun clear()
}
