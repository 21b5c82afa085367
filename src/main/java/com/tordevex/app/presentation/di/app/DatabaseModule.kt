/*
 * Supplies the Room database and one DAO per data area, all as singletons, so every consumer
 * shares the same database instance and DAO objects. The database upgrades schema version 1 to 2
 * with MIGRATION_1_2, which rebuilds the statistics table to hold a per-topic maximum score and a
 * play count.
 */
package com.tordevex.app.presentation.di.app

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tordevex.app.data.db.AppDatabase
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
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides all Dao objects (database objects to work with data)
 */

@Module
class DatabaseModule {
    /**
     * The name "database" selects the on-disk file, so changing it opens a fresh empty database.
     * Only the 1-to-2 migration is registered, so any later version bump needs another migration
     * added here or Room will refuse to open the database.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(
        context: Context
    ) = Room.databaseBuilder(context, AppDatabase::class.java, "database")
        .addMigrations(MIGRATION_1_2)
        .build()
    @Provides
    @Singleton
    fun provideProfileDao(
        db: AppDatabase
    ): ProfileDao = db.profileDao()

    @Provides
    @Singleton
    fun provideCrosswordLevelsDao(
        db: AppDatabase
    ): CrosswordLevelsDao = db.crosswordLevelsDao()

    @Provides
    @Singleton
    fun provideCrosswordWordsDao(
        db: AppDatabase
    ): CrosswordWordsDao = db.crosswordWordsDao()

    @Provides
    @Singleton
    fun provideSelectLevelsDao(
        db: AppDatabase
    ): SelectLevelsDao = db.selectLevelsDao()

    @Provides
    @Singleton
    fun provideSelectItemsDao(
        db: AppDatabase
    ): SelectItemsDao = db.selectItemsDao()

    @Provides
    @Singleton
    fun provideLevelPassDao(
        db: AppDatabase
    ): LevelPassDao = db.levelPassDao()

    @Provides
    @Singleton
    fun provideTopicsDao(
        db: AppDatabase
    ): TopicsDao = db.topicsDao()

    @Provides
    @Singleton
    fun provideTopicWordsDao(
        db: AppDatabase
    ): TopicWordsDao = db.topicWordsDao()

    @Provides
    @Singleton
    fun provideGameCountsDao(
        db: AppDatabase
    ): GamesDao = db.gameCountsDao()

    @Provides
    @Singleton
    fun provideStatisticsDao(
        db: AppDatabase
    ): StatisticsDao = db.statisticsDao()

    @Provides
    @Singleton
    fun provideRankDao(db: AppDatabase): RanksDao = db.ranksDao()

    /**
     * Declared after provideAppDatabase but initialized in the constructor, so it is set before
     * Dagger calls any provider. SQLite cannot change a column in place, so the table is copied
     * into its new shape, the old one is dropped and the copy is renamed.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL(
                        "create table [new_StatisticModel] (\n" +
                                "    [topicId] integer primary key not null,\n" +
                                "    [maxScores] integer not null default 0,\n" +
                                "    [count] integer not null default 1,\n" +
                                "    unique ([topicId]) on conflict replace\n" +
                                ");"
                )
                // Each old row carries its scores into maxScores and starts count at 1, so a row
                // with scores 40 becomes maxScores 40 and count 1.
                database.execSQL(
                        "insert into [new_StatisticModel] (\n" +
                                "    [topicId],\n" +
                                "    [maxScores],\n" +
                                "    [count]\n" +
                                ") select\n" +
                                "   [topicId],\n" +
                                "   [scores],\n" +
                                "   1\n" +
                                "from [StatisticModel];"
                )
                // The drop must come before the rename, since the new table cannot take the name
                // StatisticModel while the old one still holds it.
                database.execSQL(
                        "drop table [StatisticModel];"
                )
                database.execSQL(
                        "alter table [new_StatisticModel] rename to [StatisticModel];"
                )
            } catch (ignored: Throwable) { }
        }
    }
}
