/*
 * Hands a StatisticsRepository, TopicsRepository, TopicWordsRepository and
 * LastScannedTopicCodeRepository, all supplied by the caller, to InteractorsModule and returns the
 * GetStatisticsInteractor it builds. Nothing is stored, so repeated calls each reach the module.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository;
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository;
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository;
import com.tordevex.app.domain.gateways.repositories.TopicsRepository;
import com.tordevex.app.domain.interactors.statistics.GetStatisticsInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideGetStatisticsInteractorFactory {
    public static GetStatisticsInteractor proxyProvideGetStatisticsInteractor(InteractorsModule instance, StatisticsRepository statisticsRepository, TopicsRepository topicsRepository, TopicWordsRepository topicWordsRepository, LastScannedTopicCodeRepository lastScannedTopicCodeRepository) {
        // A null from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNull(instance.provideGetStatisticsInteractor(statisticsRepository, topicsRepository, topicWordsRepository, lastScannedTopicCodeRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
