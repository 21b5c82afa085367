/*
 * Obtains a GenerateCrosswordInteractor from InteractorsModule, which takes no dependencies for
 * it.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.interactors.levels.create.crossword.GenerateCrosswordInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideGenerateCrosswordInteractorFactory {
    public static GenerateCrosswordInteractor proxyProvideGenerateCrosswordInteractor(InteractorsModule instance) {
        // A null return is rejected with NullPointerException.
        return Preconditions.checkNotNull(instance.provideGenerateCrosswordInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
