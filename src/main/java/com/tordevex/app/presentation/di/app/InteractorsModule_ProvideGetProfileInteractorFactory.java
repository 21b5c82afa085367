/*
 * Builds a GetProfileInteractor from the statistics, ranks, topics and last-scanned-code
 * repositories plus a CanShowReviewInteractor, all resolved by the caller before the call. Because
 * one argument is itself an interactor, a CanShowReviewInteractor has to exist first, and
 * InteractorsModule_ProvideCanShowReviewInteractorFactory can supply one.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository;
import com.tordevex.app.domain.gateways.repositories.RanksRepository;
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository;
import com.tordevex.app.domain.gateways.repositories.TopicsRepository;
import com.tordevex.app.domain.interactors.profile.GetProfileInteractor;
import com.tordevex.app.domain.interactors.review.CanShowReviewInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideGetProfileInteractorFactory {
    public static GetProfileInteractor proxyProvideGetProfileInteractor(InteractorsModule instance, StatisticsRepository statisticsRepository, RanksRepository ranksRepository, TopicsRepository topicsRepository, CanShowReviewInteractor canShowReviewInteractor, LastScannedTopicCodeRepository lastScannedTopicCodeRepository) {
        // The module's result is null-checked before it is returned.
        return Preconditions.checkNotNull(instance.provideGetProfileInteractor(statisticsRepository, ranksRepository, topicsRepository, canShowReviewInteractor, lastScannedTopicCodeRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
