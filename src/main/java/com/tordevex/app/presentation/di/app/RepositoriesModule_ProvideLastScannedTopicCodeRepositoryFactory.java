/*
 * Supplies a LastScannedTopicCodeRepository built by RepositoriesModule from an Android Context.
 * This repository type is a parameter of the GetTopic, GetProfile and GetStatistics interactor
 * proxies.
 */
package com.tordevex.app.presentation.di.app;

import android.content.Context;

import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLastScannedTopicCodeRepositoryFactory implements Factory<LastScannedTopicCodeRepository> {
    private final RepositoriesModule module;
    /**
     * Read lazily inside get(), so constructing the factory never touches the Context.
     */
    private final Provider<Context> contextProvider;

    private RepositoriesModule_ProvideLastScannedTopicCodeRepositoryFactory(RepositoriesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LastScannedTopicCodeRepository get() {
        // A null repository makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideLastScannedTopicCodeRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoriesModule_ProvideLastScannedTopicCodeRepositoryFactory create(RepositoriesModule module, Provider<Context> contextProvider) {
        return new RepositoriesModule_ProvideLastScannedTopicCodeRepositoryFactory(module, contextProvider);
    }
}
