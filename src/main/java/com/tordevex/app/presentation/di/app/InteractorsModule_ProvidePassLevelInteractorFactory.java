/*
 * Provides a PassLevelInteractor built by InteractorsModule from the passed-levels,
 * unfinished-levels and statistics repositories, which the caller resolves first. The class keeps
 * no state.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository;
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository;
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository;
import com.tordevex.app.domain.interactors.levels.PassLevelInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvidePassLevelInteractorFactory {
    public static PassLevelInteractor proxyProvidePassLevelInteractor(InteractorsModule instance, PassLevelsRepository passLevelsRepository, UnfinishedLevelsRepository unfinishedLevelsRepository, StatisticsRepository statisticsRepository) {
        // The parameter order here starts with PassLevelsRepository, unlike the clear and
        // get-levels proxies, which start with the unfinished one. Arguments are forwarded in this
        // order, and null results are rejected.
        return Preconditions.checkNotNull(instance.providePassLevelInteractor(passLevelsRepository, unfinishedLevelsRepository, statisticsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
