/*
 * Creates a PrepareInitInteractor directly from four DAOs (topics, topic words, games, ranks) and
 * a Context rather than from repositories, by delegating to InteractorsModule.
 */
package com.tordevex.app.presentation.di.app;

import android.content.Context;

import com.tordevex.app.data.db.datastores.GamesDao;
import com.tordevex.app.data.db.datastores.RanksDao;
import com.tordevex.app.data.db.datastores.TopicWordsDao;
import com.tordevex.app.data.db.datastores.TopicsDao;
import com.tordevex.app.domain.interactors.init.PrepareInitInteractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvidePrepareInitInteractorFactory {
    public static PrepareInitInteractor proxyProvidePrepareInitInteractor(InteractorsModule instance, TopicsDao topicsDao, TopicWordsDao wordsDao, GamesDao gamesDao, RanksDao ranksDao, Context context) {
        // All five arguments go to the module in order; a null interactor throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.providePrepareInitInteractor(topicsDao, wordsDao, gamesDao, ranksDao, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
