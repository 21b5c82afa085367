/*
 * Obtains a GetTopicInteractor from InteractorsModule out of the topics, game counts and last
 * scanned topic code repositories. Its result is in turn a parameter of the CreateLevels and
 * MainPresenter proxies in this document.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.repositories.GameCountsRepository;
import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository;
import com.tordevex.app.domain.gateways.repositories.TopicsRepository;
import com.tordevex.app.domain.interactors.GetTopicInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideGetTopicInteractorFactory {
    public static GetTopicInteractor proxyProvideGetTopicInteractor(InteractorsModule instance, TopicsRepository topicsRepository, GameCountsRepository countsRepository, LastScannedTopicCodeRepository lastScannedTopicCodeRepository) {
        // countsRepository is passed in the game counts position. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideGetTopicInteractor(topicsRepository, countsRepository, lastScannedTopicCodeRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
