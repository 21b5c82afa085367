/*
 * Supplies a SelectLevelsDao to the dependency graph. Each get pulls the AppDatabase from its
 * provider, then calls the module's provideSelectLevelsDao with it. The class caches nothing, and
 * checkNotNull throws a NullPointerException if the module returns null.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.SelectLevelsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSelectLevelsDaoFactory implements Factory<SelectLevelsDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> dbProvider;

    private DatabaseModule_ProvideSelectLevelsDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public SelectLevelsDao get() {
        return Preconditions.checkNotNull(module.provideSelectLevelsDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory, since the constructor is private.
     */
    public static DatabaseModule_ProvideSelectLevelsDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideSelectLevelsDaoFactory(module, dbProvider);
    }
}
