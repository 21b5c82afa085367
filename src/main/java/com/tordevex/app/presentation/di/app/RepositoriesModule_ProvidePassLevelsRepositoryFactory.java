/*
 * Creates PassLevelsRepository instances from a LevelPassDao through RepositoriesModule. The DAO
 * is obtained from levelPassDaoProvider during get(). The same repository type is an argument of
 * the ClearLevels, CreateLevels, GetUnfinishedLevels and PassLevel interactor proxies.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.datastores.LevelPassDao;
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidePassLevelsRepositoryFactory implements Factory<PassLevelsRepository> {
    private final RepositoriesModule module;
    private final Provider<LevelPassDao> levelPassDaoProvider;

    private RepositoriesModule_ProvidePassLevelsRepositoryFactory(RepositoriesModule module, Provider<LevelPassDao> levelPassDaoProvider) {
        this.module = module;
        this.levelPassDaoProvider = levelPassDaoProvider;
    }

    @Override
    public PassLevelsRepository get() {
        // The provider is called first, so any failure there skips the module; a null module
        // result becomes NullPointerException.
        return Preconditions.checkNotNull(module.providePassLevelsRepository(levelPassDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoriesModule_ProvidePassLevelsRepositoryFactory create(RepositoriesModule module, Provider<LevelPassDao> levelPassDaoProvider) {
        return new RepositoriesModule_ProvidePassLevelsRepositoryFactory(module, levelPassDaoProvider);
    }
}
