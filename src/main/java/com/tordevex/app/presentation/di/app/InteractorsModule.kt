/*
 * Binds each domain interactor interface to its implementation, wiring it from repositories, DAOs,
 * Context and other interactors declared in this same module. None of the providers is scoped, so
 * Dagger builds a new instance, along with a new chain of unscoped dependencies, at every
 * injection point. Higher-level interactors are composed here. Loading game levels pulls in media
 * preparation, clearing, creating and reading levels, and creating levels in turn pulls in topic
 * lookup and crossword generation. Repository interfaces are consumed but not bound in this
 * module, so the component must bind them in another of its modules.
 */
package com.tordevex.app.presentation.di.app

import android.content.Context
import com.tordevex.app.data.db.datastores.GamesDao
import com.tordevex.app.data.db.datastores.RanksDao
import com.tordevex.app.data.db.datastores.TopicWordsDao
import com.tordevex.app.data.db.datastores.TopicsDao
import com.tordevex.app.domain.gateways.repositories.AppFilesRepository
import com.tordevex.app.domain.gateways.repositories.GameCountsRepository
import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository
import com.tordevex.app.domain.gateways.repositories.RanksRepository
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository
import com.tordevex.app.domain.gateways.repositories.TopicsRepository
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository
import com.tordevex.app.domain.gateways.services.LoadFileService
import com.tordevex.app.domain.gateways.services.LoadImageService
import com.tordevex.app.domain.interactors.GetTopicInteractor
import com.tordevex.app.domain.interactors.GetTopicInteractorImpl
import com.tordevex.app.domain.interactors.init.PrepareInitInteractor
import com.tordevex.app.domain.interactors.init.PrepareInitInteractorImpl
import com.tordevex.app.domain.interactors.levels.LoadGameLevelsInteractor
import com.tordevex.app.domain.interactors.levels.LoadGameLevelsInteractorImpl
import com.tordevex.app.domain.interactors.levels.PassLevelInteractor
import com.tordevex.app.domain.interactors.levels.PassLevelInteractorImpl
import com.tordevex.app.domain.interactors.levels.create.CreateLevelsInteractor
import com.tordevex.app.domain.interactors.levels.create.CreateLevelsInteractorImpl
import com.tordevex.app.domain.interactors.levels.create.crossword.GenerateCrosswordInteractor
import com.tordevex.app.domain.interactors.levels.create.crossword.GenerateCrosswordInteractorImpl
import com.tordevex.app.domain.interactors.levels.unfinished.ClearLevelsInteractor
import com.tordevex.app.domain.interactors.levels.unfinished.ClearLevelsInteractorImpl
import com.tordevex.app.domain.interactors.levels.unfinished.GetLevelsInteractor
import com.tordevex.app.domain.interactors.levels.unfinished.GetLevelsInteractorImpl
import com.tordevex.app.domain.interactors.profile.GetProfileInteractor
import com.tordevex.app.domain.interactors.profile.GetProfileInteractorImpl
import com.tordevex.app.domain.interactors.ranks.GetRanksInteractor
import com.tordevex.app.domain.interactors.ranks.GetRanksInteractorImpl
import com.tordevex.app.domain.interactors.res.PrepareTopicMediaIntreractor
import com.tordevex.app.domain.interactors.res.PrepareTopicMediaIntreractorImpl
import com.tordevex.app.domain.interactors.review.CanShowReviewInteractor
import com.tordevex.app.domain.interactors.review.CanShowReviewInteractorImpl
import com.tordevex.app.domain.interactors.statistics.GetStatisticsInteractor
import com.tordevex.app.domain.interactors.statistics.GetStatisticsInteractorImpl
import com.tordevex.app.presentation.services.GlideLoadImageService
import com.tordevex.app.presentation.services.LoadFileServiceImpl
import dagger.Module
import dagger.Provides

/**
 * Provides all application's interactors and their dependencies (use cases).
 */

@Module
class InteractorsModule {

    /**
     * Arguments go to the constructor by position, so their order must match
     * LoadGameLevelsInteractorImpl's parameter list. All four come from providers further down
     * this module.
     */
    @Provides
    fun provideLoadGameLevelsInteractor(
        prepareTopicMediaIntreractor: PrepareTopicMediaIntreractor,
        clearLevelsInteractor: ClearLevelsInteractor,
        createLevelsInteractor: CreateLevelsInteractor,
        getLevelsInteractor: GetLevelsInteractor
    ): LoadGameLevelsInteractor = LoadGameLevelsInteractorImpl(
        prepareTopicMediaIntreractor,
        clearLevelsInteractor,
        createLevelsInteractor,
        getLevelsInteractor
    )

    /**
     * Mixes repositories with two interactors, getTopicInteractor and generateCrosswordInteractor,
     * both built by this module, so a new crossword generator is created for each
     * CreateLevelsInteractor.
     */
    @Provides
    fun provideCreateLevelsInteractor(
        unfinishedLevelsRepository: UnfinishedLevelsRepository,
        passLevelsRepository: PassLevelsRepository,
        topicWordsRepository: TopicWordsRepository,
        getTopicInteractor: GetTopicInteractor,
        gameCountsRepository: GameCountsRepository,
        generateCrosswordInteractor: GenerateCrosswordInteractor
    ): CreateLevelsInteractor = CreateLevelsInteractorImpl(
        unfinishedLevelsRepository,
        passLevelsRepository,
        topicWordsRepository,
        getTopicInteractor,
        gameCountsRepository,
        generateCrosswordInteractor
    )

    /**
     * The method name says unfinished, but it binds the general GetLevelsInteractor type, which is
     * what LoadGameLevelsInteractor receives.
     */
    @Provides
    fun provideGetUnfinishedLevelsInteractor(
        unfinishedLevelsRepository: UnfinishedLevelsRepository,
        passLevelsRepository: PassLevelsRepository
    ): GetLevelsInteractor = GetLevelsInteractorImpl(
        unfinishedLevelsRepository,
        passLevelsRepository
    )

    @Provides
    fun provideClearLevelsInteractor(
        unfinishedLevelsRepository: UnfinishedLevelsRepository,
        passLevelsRepository: PassLevelsRepository
    ): ClearLevelsInteractor = ClearLevelsInteractorImpl(
        unfinishedLevelsRepository,
        passLevelsRepository
    )

    /**
     * Takes no dependencies, so Dagger simply calls the no-argument constructor each time one is
     * needed.
     */
    @Provides
    fun provideGenerateCrosswordInteractor(
    ): GenerateCrosswordInteractor = GenerateCrosswordInteractorImpl()

    /**
     * Receives StatisticsRepository as well as both level repositories; this is the same
     * statistics type that the profile, review and statistics interactors read.
     */
    @Provides
    fun providePassLevelInteractor(
        passLevelsRepository: PassLevelsRepository,
        unfinishedLevelsRepository: UnfinishedLevelsRepository,
        statisticsRepository: StatisticsRepository
    ): PassLevelInteractor = PassLevelInteractorImpl(
        passLevelsRepository,
        unfinishedLevelsRepository,
        statisticsRepository
    )

    /**
     * The parameter order differs from the constructor order here, with ranksRepository passed
     * last. Reordering either list therefore means matching the GetProfileInteractorImpl
     * parameters by position again. App injects this binding to follow totalScores.
     */
    @Provides
    fun provideGetProfileInteractor(
            statisticsRepository: StatisticsRepository,
            ranksRepository: RanksRepository,
            topicsRepository: TopicsRepository,
            canShowReviewInteractor: CanShowReviewInteractor,
            lastScannedTopicCodeRepository: LastScannedTopicCodeRepository
    ): GetProfileInteractor =
            GetProfileInteractorImpl(
                    statisticsRepository,
                    topicsRepository,
                    lastScannedTopicCodeRepository,
                    canShowReviewInteractor,
                    ranksRepository
            )

    /**
     * Also injected into provideGetProfileInteractor, so each profile interactor gets its own
     * review checker.
     */
    @Provides
    fun provideCanShowReviewInteractor(
        statisticsRepository: StatisticsRepository
    ): CanShowReviewInteractor =
            CanShowReviewInteractorImpl(statisticsRepository)

    /**
     * countsRepository is a GameCountsRepository, the same type that CreateLevelsInteractor
     * receives directly alongside this interactor.
     */
    @Provides
    fun provideGetTopicInteractor(
        topicsRepository: TopicsRepository,
        countsRepository: GameCountsRepository,
        lastScannedTopicCodeRepository: LastScannedTopicCodeRepository
    ): GetTopicInteractor
            = GetTopicInteractorImpl(
            topicsRepository,
            countsRepository,
            lastScannedTopicCodeRepository
    )

    /**
     * Unlike the other interactors, it works on DAOs from DatabaseModule rather than on
     * repositories. It also takes the Context bound for the component, which App builds
     * ContextModule from applicationContext to supply.
     */
    @Provides
    fun providePrepareInitInteractor(
        topicsDao: TopicsDao,
        wordsDao: TopicWordsDao,
        gamesDao: GamesDao,
        ranksDao: RanksDao,
        context: Context
    ): PrepareInitInteractor = PrepareInitInteractorImpl(
        topicsDao,
        wordsDao,
        gamesDao,
        ranksDao,
        context
    )

    /**
     * Combines the word and file repositories with the two loading services bound just below, so
     * swapping a service implementation only needs a change in those providers.
     */
    @Provides
    fun providePrepareTopicMediaIntreractor(
        topicWordsRepository: TopicWordsRepository,
        appFilesRepository: AppFilesRepository,
        loadFileService: LoadFileService,
        loadImageService: LoadImageService
    ): PrepareTopicMediaIntreractor = PrepareTopicMediaIntreractorImpl(
        topicWordsRepository,
        appFilesRepository,
        loadFileService,
        loadImageService
    )

    @Provides
    fun provideLoadFileService(): LoadFileService = LoadFileServiceImpl()

    /**
     * Gets the component's Context, which is the applicationContext App passes to ContextModule,
     * so Glide is not tied to any activity.
     */
    @Provides
    fun provideLoadImageService(
            context: Context
    ): LoadImageService = GlideLoadImageService(context)

    /**
     * Uses LastScannedTopicCodeRepository like the profile and topic interactors, so all three
     * depend on that one binding.
     */
    @Provides
    fun provideGetStatisticsInteractor(
        statisticsRepository: StatisticsRepository,
        topicsRepository: TopicsRepository,
        topicWordsRepository: TopicWordsRepository,
        lastScannedTopicCodeRepository: LastScannedTopicCodeRepository
    ): GetStatisticsInteractor = GetStatisticsInteractorImpl(
        statisticsRepository,
        topicsRepository,
        topicWordsRepository,
        lastScannedTopicCodeRepository
    )

    /**
     * Needs only RanksRepository, the same type passed to GetProfileInteractor.
     */
    @Provides
    fun provideGetRanksInteractor(
        ranksRepository: RanksRepository
    ): GetRanksInteractor = GetRanksInteractorImpl(ranksRepository)
}
