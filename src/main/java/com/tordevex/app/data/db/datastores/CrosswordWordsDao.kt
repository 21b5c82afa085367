/*
 * Stores crossword words per levelId, with lookups by level, a full dump, a change-tracking
 * Flowable and deletes by level or for all.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.CrosswordWordModel

import io.reactivex.Flowable

@Dao
interface CrosswordWordsDao {
    @Query("SELECT * FROM crossword_words WHERE levelId = :levelId")
    fun getByLevelId(levelId: Int): List<CrosswordWordModel>

    /**
     * Saves the whole list in one call; a row whose primary key exists is deleted and replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(crosswordWordModels: List<CrosswordWordModel>)

    @Query("SELECT * FROM crossword_words")
    fun getAll(): List<CrosswordWordModel>

    @Query("SELECT * FROM crossword_words WHERE levelId = :levelId")
    fun getByLevelIdWithUpdates(levelId: Int): Flowable<List<CrosswordWordModel>>

    /**
     * Room expands the list into one placeholder per id; an empty list matches no rows and deletes
     * nothing.
     */
    @Query("DELETE FROM crossword_words WHERE levelId IN (:levelIds)")
    fun deleteByLevelIds(levelIds: List<Int>)

    @Query("DELETE FROM crossword_words")
    fun clear()
}
