/*
 * Produces a TopicWordsRepository by handing RepositoriesModule the TopicWordsDao that
 * topicsWordsDaoProvider returns at call time. Every get() repeats the lookup and the module call,
 * and this factory caches neither.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.datastores.TopicWordsDao;
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideTopicWordsRepositoryFactory implements Factory<TopicWordsRepository> {
    private final RepositoriesModule module;
    /**
     * Same DAO type that the unfinished-levels factory also takes as its words provider.
     */
    private final Provider<TopicWordsDao> topicsWordsDaoProvider;

    private RepositoriesModule_ProvideTopicWordsRepositoryFactory(RepositoriesModule module, Provider<TopicWordsDao> topicsWordsDaoProvider) {
        this.module = module;
        this.topicsWordsDaoProvider = topicsWordsDaoProvider;
    }

    @Override
    public TopicWordsRepository get() {
        // A null result throws NullPointerException; if the provider fails, the module is not
        // called.
        return Preconditions.checkNotNull(module.provideTopicWordsRepository(topicsWordsDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoriesModule_ProvideTopicWordsRepositoryFactory create(RepositoriesModule module, Provider<TopicWordsDao> topicsWordsDaoProvider) {
        return new RepositoriesModule_ProvideTopicWordsRepositoryFactory(module, topicsWordsDaoProvider);
    }
}
