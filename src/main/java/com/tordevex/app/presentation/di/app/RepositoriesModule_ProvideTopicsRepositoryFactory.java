/*
 * Supplies a TopicsRepository: get() asks topicsDaoProvider for a TopicsDao and passes it to
 * RepositoriesModule.provideTopicsRepository. It can sit on
 * DatabaseModule_ProvideTopicsDaoFactory, which is a Provider<TopicsDao>, forming the chain
 * database, DAO, repository.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.datastores.TopicsDao;
import com.tordevex.app.domain.gateways.repositories.TopicsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideTopicsRepositoryFactory implements Factory<TopicsRepository> {
    private final RepositoriesModule module;
    private final Provider<TopicsDao> topicsDaoProvider;

    private RepositoriesModule_ProvideTopicsRepositoryFactory(RepositoriesModule module, Provider<TopicsDao> topicsDaoProvider) {
        this.module = module;
        this.topicsDaoProvider = topicsDaoProvider;
    }

    @Override
    public TopicsRepository get() {
        // Rejects a null repository with NullPointerException and this message.
        return Preconditions.checkNotNull(module.provideTopicsRepository(topicsDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoriesModule_ProvideTopicsRepositoryFactory create(RepositoriesModule module, Provider<TopicsDao> topicsDaoProvider) {
        // Static entry point, since the constructor is private.
        return new RepositoriesModule_ProvideTopicsRepositoryFactory(module, topicsDaoProvider);
    }
}
