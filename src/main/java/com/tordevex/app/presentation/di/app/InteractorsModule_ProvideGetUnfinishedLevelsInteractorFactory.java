/*
 * Creates the interactor that reads unfinished levels, typed GetLevelsInteractor, from the
 * unfinished-levels and passed-levels repositories via InteractorsModule.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository;
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository;
import com.tordevex.app.domain.interactors.levels.unfinished.GetLevelsInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideGetUnfinishedLevelsInteractorFactory {
    public static GetLevelsInteractor proxyProvideGetUnfinishedLevelsInteractor(InteractorsModule instance, UnfinishedLevelsRepository unfinishedLevelsRepository, PassLevelsRepository passLevelsRepository) {
        // Returns whatever provideGetUnfinishedLevelsInteractor builds, after a null check that
        // throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideGetUnfinishedLevelsInteractor(unfinishedLevelsRepository, passLevelsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
