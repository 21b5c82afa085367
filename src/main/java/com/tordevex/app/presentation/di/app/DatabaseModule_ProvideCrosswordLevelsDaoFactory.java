/*
 * Supplies a CrosswordLevelsDao to the dependency graph. Each get takes the AppDatabase from its
 * provider and asks the module's provideCrosswordLevelsDao for the DAO, keeping no result between
 * calls. A null return is refused by checkNotNull with a NullPointerException.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.CrosswordLevelsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCrosswordLevelsDaoFactory implements Factory<CrosswordLevelsDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> dbProvider;

    private DatabaseModule_ProvideCrosswordLevelsDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public CrosswordLevelsDao get() {
        return Preconditions.checkNotNull(module.provideCrosswordLevelsDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The only way to build the factory, since the constructor is private.
     */
    public static DatabaseModule_ProvideCrosswordLevelsDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideCrosswordLevelsDaoFactory(module, dbProvider);
    }
}
