/*
 * Supplies an AppFilesRepository by giving RepositoriesModule the Context that contextProvider
 * returns. The Context is resolved at each get(), not when create() runs, so the factory can be
 * built before any Context is requested.
 */
package com.tordevex.app.presentation.di.app;

import android.content.Context;

import com.tordevex.app.domain.gateways.repositories.AppFilesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAppFilesRepositoryFactory implements Factory<AppFilesRepository> {
    private final RepositoriesModule module;
    private final Provider<Context> contextProvider;

    /**
     * Private; create() is the only way to obtain an instance.
     */
    private RepositoriesModule_ProvideAppFilesRepositoryFactory(RepositoriesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppFilesRepository get() {
        // A null result from provideAppFilesRepository throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideAppFilesRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoriesModule_ProvideAppFilesRepositoryFactory create(RepositoriesModule module, Provider<Context> contextProvider) {
        return new RepositoriesModule_ProvideAppFilesRepositoryFactory(module, contextProvider);
    }
}
