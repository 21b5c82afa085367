/*
 * Assembles a CreateLevelsInteractor from six dependencies the caller has already resolved: four
 * repositories, the topic lookup interactor and the crossword generator. The class has no fields,
 * so each call goes straight to InteractorsModule.provideCreateLevelsInteractor.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.repositories.GameCountsRepository;
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository;
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository;
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository;
import com.tordevex.app.domain.interactors.GetTopicInteractor;
import com.tordevex.app.domain.interactors.levels.create.CreateLevelsInteractor;
import com.tordevex.app.domain.interactors.levels.create.crossword.GenerateCrosswordInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideCreateLevelsInteractorFactory {
    public static CreateLevelsInteractor proxyProvideCreateLevelsInteractor(InteractorsModule instance, UnfinishedLevelsRepository unfinishedLevelsRepository, PassLevelsRepository passLevelsRepository, TopicWordsRepository topicWordsRepository, GetTopicInteractor getTopicInteractor, GameCountsRepository gameCountsRepository, GenerateCrosswordInteractor generateCrosswordInteractor) {
        // Arguments are forwarded unchanged and in their parameter order. The module's result is
        // null-checked, so a missing interactor fails here with NullPointerException rather than
        // later at its first use.
        return Preconditions.checkNotNull(instance.provideCreateLevelsInteractor(unfinishedLevelsRepository, passLevelsRepository, topicWordsRepository, getTopicInteractor, gameCountsRepository, generateCrosswordInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
