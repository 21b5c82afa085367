/*
 * Supplies a CrosswordWordsDao to the dependency graph. Each get resolves the AppDatabase through
 * its provider first, then hands it to the module's provideCrosswordWordsDao. A null DAO is
 * rejected with a NullPointerException, and no instance is kept here between calls.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.CrosswordWordsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCrosswordWordsDaoFactory implements Factory<CrosswordWordsDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> dbProvider;

    private DatabaseModule_ProvideCrosswordWordsDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public CrosswordWordsDao get() {
        return Preconditions.checkNotNull(module.provideCrosswordWordsDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point, as the constructor is private.
     */
    public static DatabaseModule_ProvideCrosswordWordsDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideCrosswordWordsDaoFactory(module, dbProvider);
    }
}
