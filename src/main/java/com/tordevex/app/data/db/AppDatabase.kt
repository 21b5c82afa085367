/*
 * Defines the Room database that holds topics, their words, ranks, select and crossword levels
 * with their items, statistics, level passes, the profile and games, and hands out one DAO per
 * table group. Callers obtain a DAO from a built instance and run its queries; the Flowable
 * queries re-emit whenever their table changes, so writes through any DAO reach observers of the
 * same table. Enum columns go through the listed converters, so no entity needs its own mapping
 * for them.
 */
package com.tordevex.app.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.tordevex.app.data.db.datastores.CrosswordLevelsDao
import com.tordevex.app.data.db.datastores.CrosswordWordsDao
import com.tordevex.app.data.db.datastores.GamesDao
import com.tordevex.app.data.db.datastores.LevelPassDao
import com.tordevex.app.data.db.datastores.ProfileDao
import com.tordevex.app.data.db.datastores.RanksDao
import com.tordevex.app.data.db.datastores.SelectItemsDao
import com.tordevex.app.data.db.datastores.SelectLevelsDao
import com.tordevex.app.data.db.datastores.StatisticsDao
import com.tordevex.app.data.db.datastores.TopicWordsDao
import com.tordevex.app.data.db.datastores.TopicsDao
import com.tordevex.app.data.db.models.CrosswordLevelModel
import com.tordevex.app.data.db.models.CrosswordWordModel
import com.tordevex.app.data.db.models.GameModel
import com.tordevex.app.data.db.models.LevelPassModel
import com.tordevex.app.data.db.models.ProfileModel
import com.tordevex.app.data.db.models.RankModel
import com.tordevex.app.data.db.models.SelectItemModel
import com.tordevex.app.data.db.models.SelectLevelModel
import com.tordevex.app.data.db.models.StatisticModel
import com.tordevex.app.data.db.models.TopicModel
import com.tordevex.app.data.db.models.TopicWordModel

/**
 * Room compares this schema with the one stored on the device when it opens, so changing any
 * entity or the entity list needs a higher version than 7. exportSchema = false means no schema
 * JSON is written at build time.
 */
@Database(
    entities = [
        TopicModel::class,
        TopicWordModel::class,
        RankModel::class,
        SelectItemModel::class,
        SelectLevelModel::class,
        CrosswordWordModel::class,
        CrosswordLevelModel::class,
        StatisticModel::class,
        LevelPassModel::class,
        ProfileModel::class,
        GameModel::class
    ],
    version = 7,
    exportSchema = false
)
/**
 * Registers the GameType string mapping for every entity and DAO in this database.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun topicsDao(): TopicsDao
    abstract fun topicWordsDao(): TopicWordsDao
    abstract fun ranksDao(): RanksDao
    abstract fun selectItemsDao(): SelectItemsDao
    abstract fun selectLevelsDao(): SelectLevelsDao
    abstract fun crosswordWordsDao(): CrosswordWordsDao
    abstract fun crosswordLevelsDao(): CrosswordLevelsDao
    abstract fun statisticsDao(): StatisticsDao
    abstract fun levelPassDao(): LevelPassDao
    abstract fun profileDao(): ProfileDao
    /**
     * Returns the DAO for the games table despite its name, which is the only way to reach
     * GamesDao here.
     */
    abstract fun gameCountsDao(): GamesDao
}
