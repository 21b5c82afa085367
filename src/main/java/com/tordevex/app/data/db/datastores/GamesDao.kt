/*
 * Reads the games rows of one topic and saves a list of them, overwriting rows whose primary key
 * already exists.
 */
package com.tordevex.app.data.db.datastores

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.tordevex.app.data.db.models.GameModel

@Dao
interface GamesDao {
    @Query("SELECT * FROM games WHERE topicId = :topicId")
    fun selectByTopicId(topicId: Int): List<GameModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(games: List<GameModel>)
}
