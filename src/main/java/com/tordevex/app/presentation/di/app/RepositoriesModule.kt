/*
 * Binds each domain repository interface to the implementation class listed here, so anything in
 * the Dagger graph that asks for an interface gets that class. Every provider is marked
 * @Singleton, so within the component scoped that way each interface resolves to one shared
 * instance, created on first request. DAOs and the Android Context come in as parameters, so the
 * graph must also bind them. The module itself holds no state.
 */
package com.tordevex.app.presentation.di.app

import android.content.Context

import com.tordevex.app.data.db.datastores.CrosswordLevelsDao
import com.tordevex.app.data.db.datastores.CrosswordWordsDao
import com.tordevex.app.data.db.datastores.GamesDao
import com.tordevex.app.data.db.datastores.LevelPassDao
import com.tordevex.app.data.db.datastores.RanksDao
import com.tordevex.app.data.db.datastores.SelectItemsDao
import com.tordevex.app.data.db.datastores.SelectLevelsDao
import com.tordevex.app.data.db.datastores.StatisticsDao
import com.tordevex.app.data.db.datastores.TopicWordsDao
import com.tordevex.app.data.db.datastores.TopicsDao
import com.tordevex.app.data.db.repositories.RoomGamesRepository
import com.tordevex.app.data.db.repositories.RoomPassLevelsRepository
import com.tordevex.app.data.db.repositories.RoomRanksRepository
import com.tordevex.app.data.db.repositories.RoomStatisticsRepository
import com.tordevex.app.data.db.repositories.RoomTopicWordsRepository
import com.tordevex.app.data.db.repositories.RoomTopicsRepository
import com.tordevex.app.data.db.repositories.RoomUnfinishedLevelsRepository
import com.tordevex.app.data.files.AppFilesRepositoryImpl
import com.tordevex.app.data.prefs.SpLastRankCongratsScoresRepository
import com.tordevex.app.data.prefs.SpLastScannedTopicCodeRepository
import com.tordevex.app.domain.gateways.repositories.AppFilesRepository
import com.tordevex.app.domain.gateways.repositories.GameCountsRepository
import com.tordevex.app.domain.gateways.repositories.LastRankCongratsScoresRepository
import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository
import com.tordevex.app.domain.gateways.repositories.RanksRepository
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository
import com.tordevex.app.domain.gateways.repositories.TopicsRepository
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger invokes these providers rather than any code calling them directly, which is why unused
 * warnings are suppressed for the whole class.
 */
@Suppress("unused")
@Module
class RepositoriesModule {

    /**
     * Takes five DAOs. The TopicWordsDao here is the same binding that provideTopicWordsRepository
     * receives, so both repositories work through one DAO type. Adding a constructor parameter to
     * RoomUnfinishedLevelsRepository means adding it to this signature as well.
     */
    @Provides
    @Singleton
    fun provideUnfinishedLevelsRepository(
        crosswordLevelsDao: CrosswordLevelsDao,
        selectLevelsDao: SelectLevelsDao,
        crosswordWordsDao: CrosswordWordsDao,
        selectItemsDao: SelectItemsDao,
        wordsDao: TopicWordsDao
    ): UnfinishedLevelsRepository = RoomUnfinishedLevelsRepository(
        crosswordLevelsDao,
        selectLevelsDao,
        crosswordWordsDao,
        selectItemsDao,
        wordsDao
    )

    /**
     * One pass-levels repository per scope, built on LevelPassDao alone.
     */
    @Provides
    @Singleton
    fun providePassLevelsRepository(
        levelPassDao: LevelPassDao
    ): PassLevelsRepository = RoomPassLevelsRepository(
        levelPassDao
    )

    /**
     * The interface and class names differ here: GameCountsRepository is implemented by
     * RoomGamesRepository, so consumers should inject the interface.
     */
    @Provides
    @Singleton
    fun provideGameCountsRepository(
        gamesDao: GamesDao
    ): GameCountsRepository = RoomGamesRepository(
        gamesDao
    )

    /**
     * Wraps TopicsDao so that consumers see only the TopicsRepository interface.
     */
    @Provides
    @Singleton
    fun provideTopicsRepository(
        topicsDao: TopicsDao
    ): TopicsRepository = RoomTopicsRepository(
        topicsDao
    )

    /**
     * Receives the same TopicWordsDao binding that the unfinished-levels repository gets.
     */
    @Provides
    @Singleton
    fun provideTopicWordsRepository(
        topicsWordsDao: TopicWordsDao
    ): TopicWordsRepository = RoomTopicWordsRepository(
        topicsWordsDao
    )

    /**
     * Built from Context rather than a DAO. A single instance is created with whichever Context
     * the graph binds.
     */
    @Provides
    @Singleton
    fun provideAppFilesRepository(
        context: Context
    ): AppFilesRepository = AppFilesRepositoryImpl(
        context
    )

    /**
     * Wraps StatisticsDao behind the StatisticsRepository interface, one instance per scope.
     */
    @Provides
    @Singleton
    fun provideStatisticsRepository(
        statisticsDao: StatisticsDao
    ): StatisticsRepository = RoomStatisticsRepository(
        statisticsDao
    )

    /**
     * Wraps RanksDao behind the RanksRepository interface.
     */
    @Provides
    @Singleton
    fun provideRanksRepository(
        ranksDao: RanksDao
    ): RanksRepository = RoomRanksRepository(
        ranksDao
    )

    /**
     * Like the files repository, it needs only Context, so it does not depend on any DAO bindings.
     */
    @Provides
    @Singleton
    fun provideLastScannedTopicCodeRepository(
        context: Context
    ): LastScannedTopicCodeRepository = SpLastScannedTopicCodeRepository(
        context
    )

    /**
     * Also built from Context, and being a singleton, every consumer in the scope receives the
     * same instance.
     */
    @Provides
    @Singleton
    fun provideLastRankCongratsScoresRepository(
        context: Context
    ): LastRankCongratsScoresRepository = SpLastRankCongratsScoresRepository(
        context
    )

}
