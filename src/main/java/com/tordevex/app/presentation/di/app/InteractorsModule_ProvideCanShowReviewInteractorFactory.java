/*
 * Builds a CanShowReviewInteractor through InteractorsModule from a StatisticsRepository that is
 * already resolved, and keeps no state of its own.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.repositories.StatisticsRepository;
import com.tordevex.app.domain.interactors.review.CanShowReviewInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideCanShowReviewInteractorFactory {
    public static CanShowReviewInteractor proxyProvideCanShowReviewInteractor(InteractorsModule instance, StatisticsRepository statisticsRepository) {
        // A null from provideCanShowReviewInteractor raises NullPointerException here rather than
        // being handed on.
        return Preconditions.checkNotNull(instance.provideCanShowReviewInteractor(statisticsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
