/*
 * Builds the game presenter from a topic id fixed when the module is created, plus four
 * interactors resolved from the parent graph. Because GameModule takes a constructor argument,
 * Dagger cannot create it, so whoever creates GameComponent must pass an instance.
 */
package com.tordevex.app.presentation.di.game

import com.tordevex.app.domain.interactors.levels.LoadGameLevelsInteractor
import com.tordevex.app.domain.interactors.levels.PassLevelInteractor
import com.tordevex.app.domain.interactors.levels.unfinished.ClearLevelsInteractor
import com.tordevex.app.domain.interactors.profile.GetProfileInteractor
import com.tordevex.app.presentation.features.game.GamePresenter
import com.tordevex.app.presentation.features.game.GamePresenterImpl

import dagger.Module
import dagger.Provides

@Module
class GameModule(private val topicId: Int) {

    /**
     * Unscoped, so every getPresenter call yields a new presenter.
     */
    @Provides
    fun provideGamePresenter(
        loadGameLevelsInteractor: LoadGameLevelsInteractor,
        passLevelInteractor: PassLevelInteractor,
        clearLevelsInteractor: ClearLevelsInteractor,
        getProfileInteractor: GetProfileInteractor
    ): GamePresenter = GamePresenterImpl(
        topicId,
        loadGameLevelsInteractor,
        passLevelInteractor,
        clearLevelsInteractor,
        getProfileInteractor
    )

}
