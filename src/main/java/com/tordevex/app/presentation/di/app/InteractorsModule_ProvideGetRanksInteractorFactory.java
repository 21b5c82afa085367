/*
 * Wraps InteractorsModule.provideGetRanksInteractor and feeds it a ready RanksRepository.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.repositories.RanksRepository;
import com.tordevex.app.domain.interactors.ranks.GetRanksInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideGetRanksInteractorFactory {
    public static GetRanksInteractor proxyProvideGetRanksInteractor(InteractorsModule instance, RanksRepository ranksRepository) {
        // Fails fast with NullPointerException and this message when the module returns null, so
        // no null GetRanksInteractor escapes.
        return Preconditions.checkNotNull(instance.provideGetRanksInteractor(ranksRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
