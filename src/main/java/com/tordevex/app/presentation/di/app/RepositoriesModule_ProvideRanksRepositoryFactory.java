/*
 * Supplies a RanksRepository by passing the RanksDao from ranksDaoProvider to
 * RepositoriesModule.provideRanksRepository whenever get() is called; no instance is kept between
 * calls.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.datastores.RanksDao;
import com.tordevex.app.domain.gateways.repositories.RanksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideRanksRepositoryFactory implements Factory<RanksRepository> {
    private final RepositoriesModule module;
    /**
     * Stored unresolved, so creating the factory does not require a RanksDao to exist yet.
     */
    private final Provider<RanksDao> ranksDaoProvider;

    private RepositoriesModule_ProvideRanksRepositoryFactory(RepositoriesModule module, Provider<RanksDao> ranksDaoProvider) {
        this.module = module;
        this.ranksDaoProvider = ranksDaoProvider;
    }

    @Override
    public RanksRepository get() {
        // Throws NullPointerException with this message if the module yields null.
        return Preconditions.checkNotNull(module.provideRanksRepository(ranksDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoriesModule_ProvideRanksRepositoryFactory create(RepositoriesModule module, Provider<RanksDao> ranksDaoProvider) {
        return new RepositoriesModule_ProvideRanksRepositoryFactory(module, ranksDaoProvider);
    }
}
