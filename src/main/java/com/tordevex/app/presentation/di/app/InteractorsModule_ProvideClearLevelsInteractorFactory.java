/*
 * Turns an InteractorsModule plus already resolved unfinished-level and passed-level repositories
 * into a ClearLevelsInteractor, holding no state between calls.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository;
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository;
import com.tordevex.app.domain.interactors.levels.unfinished.ClearLevelsInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideClearLevelsInteractorFactory {
    public static ClearLevelsInteractor proxyProvideClearLevelsInteractor(InteractorsModule instance, UnfinishedLevelsRepository unfinishedLevelsRepository, PassLevelsRepository passLevelsRepository) {
        // Both repositories go to the module in the order received; a null result becomes a
        // NullPointerException with the fixed message.
        return Preconditions.checkNotNull(instance.provideClearLevelsInteractor(unfinishedLevelsRepository, passLevelsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
