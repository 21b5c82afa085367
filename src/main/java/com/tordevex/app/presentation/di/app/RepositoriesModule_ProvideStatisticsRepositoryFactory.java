/*
 * Builds a StatisticsRepository from a StatisticsDao through RepositoriesModule, taking the DAO
 * from statisticsDaoProvider at each get(). DatabaseModule_ProvideStatisticsDaoFactory is a
 * Provider of exactly that type, so the two factories can be chained from database to DAO to
 * repository.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.datastores.StatisticsDao;
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideStatisticsRepositoryFactory implements Factory<StatisticsRepository> {
    private final RepositoriesModule module;
    /**
     * Holds the provider rather than a DAO, so resolution is deferred to get().
     */
    private final Provider<StatisticsDao> statisticsDaoProvider;

    private RepositoriesModule_ProvideStatisticsRepositoryFactory(RepositoriesModule module, Provider<StatisticsDao> statisticsDaoProvider) {
        this.module = module;
        this.statisticsDaoProvider = statisticsDaoProvider;
    }

    @Override
    public StatisticsRepository get() {
        // A null repository is turned into NullPointerException here.
        return Preconditions.checkNotNull(module.provideStatisticsRepository(statisticsDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoriesModule_ProvideStatisticsRepositoryFactory create(RepositoriesModule module, Provider<StatisticsDao> statisticsDaoProvider) {
        return new RepositoriesModule_ProvideStatisticsRepositoryFactory(module, statisticsDaoProvider);
    }
}
