/*
 * Combines the media-preparation, clear, create and get-levels interactors into a
 * LoadGameLevelsInteractor through InteractorsModule. All four must be built beforehand, and each
 * has its own proxy in this package, so this proxy sits at the top of the level-loading chain.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.interactors.levels.LoadGameLevelsInteractor;
import com.tordevex.app.domain.interactors.levels.create.CreateLevelsInteractor;
import com.tordevex.app.domain.interactors.levels.unfinished.ClearLevelsInteractor;
import com.tordevex.app.domain.interactors.levels.unfinished.GetLevelsInteractor;
import com.tordevex.app.domain.interactors.res.PrepareTopicMediaIntreractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideLoadGameLevelsInteractorFactory {
    public static LoadGameLevelsInteractor proxyProvideLoadGameLevelsInteractor(InteractorsModule instance, PrepareTopicMediaIntreractor prepareTopicMediaIntreractor, ClearLevelsInteractor clearLevelsInteractor, CreateLevelsInteractor createLevelsInteractor, GetLevelsInteractor getLevelsInteractor) {
        // Returns the module's result only if it is non-null; otherwise NullPointerException is
        // thrown.
        return Preconditions.checkNotNull(instance.provideLoadGameLevelsInteractor(prepareTopicMediaIntreractor, clearLevelsInteractor, createLevelsInteractor, getLevelsInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
