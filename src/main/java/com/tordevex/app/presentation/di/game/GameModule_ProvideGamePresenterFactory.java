/*
 * Builds the GamePresenter through GameModule from four interactors for loading game levels,
 * passing a level, clearing levels and reading the profile. All are resolved by the caller, and
 * this class stores nothing.
 */
package com.tordevex.app.presentation.di.game;

import com.tordevex.app.domain.interactors.levels.LoadGameLevelsInteractor;
import com.tordevex.app.domain.interactors.levels.PassLevelInteractor;
import com.tordevex.app.domain.interactors.levels.unfinished.ClearLevelsInteractor;
import com.tordevex.app.domain.interactors.profile.GetProfileInteractor;
import com.tordevex.app.presentation.features.game.GamePresenter;

import dagger.internal.Preconditions;

public final class GameModule_ProvideGamePresenterFactory {
    public static GamePresenter proxyProvideGamePresenter(GameModule instance, LoadGameLevelsInteractor loadGameLevelsInteractor, PassLevelInteractor passLevelInteractor, ClearLevelsInteractor clearLevelsInteractor, GetProfileInteractor getProfileInteractor) {
        // The four interactors are forwarded in their parameter order, and a null presenter throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideGamePresenter(loadGameLevelsInteractor, passLevelInteractor, clearLevelsInteractor, getProfileInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
