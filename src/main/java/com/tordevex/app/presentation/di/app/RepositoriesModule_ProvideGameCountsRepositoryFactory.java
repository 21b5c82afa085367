/*
 * Produces a GameCountsRepository from a GamesDao: get() pulls the DAO from gamesDaoProvider and
 * hands it to RepositoriesModule.provideGameCountsRepository. Every call repeats this, since the
 * factory holds only the module and the provider.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.datastores.GamesDao;
import com.tordevex.app.domain.gateways.repositories.GameCountsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideGameCountsRepositoryFactory implements Factory<GameCountsRepository> {
    private final RepositoriesModule module;
    /**
     * Queried on each get(), so the DAO in use is whatever the provider yields at that time.
     */
    private final Provider<GamesDao> gamesDaoProvider;

    private RepositoriesModule_ProvideGameCountsRepositoryFactory(RepositoriesModule module, Provider<GamesDao> gamesDaoProvider) {
        this.module = module;
        this.gamesDaoProvider = gamesDaoProvider;
    }

    @Override
    public GameCountsRepository get() {
        // If gamesDaoProvider throws, the module is not reached; a null repository throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideGameCountsRepository(gamesDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoriesModule_ProvideGameCountsRepositoryFactory create(RepositoriesModule module, Provider<GamesDao> gamesDaoProvider) {
        return new RepositoriesModule_ProvideGameCountsRepositoryFactory(module, gamesDaoProvider);
    }
}
