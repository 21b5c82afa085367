/*
 * Supplies a LevelPassDao to the dependency graph. Each get obtains the AppDatabase from the
 * provider and passes it to the module's provideLevelPassDao. Nothing is cached, and a null result
 * fails in checkNotNull with a NullPointerException carrying the fixed message.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.LevelPassDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLevelPassDaoFactory implements Factory<LevelPassDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> dbProvider;

    private DatabaseModule_ProvideLevelPassDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public LevelPassDao get() {
        return Preconditions.checkNotNull(module.provideLevelPassDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory, because the constructor is private.
     */
    public static DatabaseModule_ProvideLevelPassDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideLevelPassDaoFactory(module, dbProvider);
    }
}
