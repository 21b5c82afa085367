/*
 * Supplies a RanksDao, through the module's provideRankDao, to the dependency graph. Each get
 * first takes the AppDatabase from its provider, then asks the module for the DAO, keeping nothing
 * between calls. A null return makes checkNotNull throw a NullPointerException.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.RanksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRankDaoFactory implements Factory<RanksDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> dbProvider;

    private DatabaseModule_ProvideRankDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public RanksDao get() {
        return Preconditions.checkNotNull(module.provideRankDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Sole constructor path, as the constructor is private.
     */
    public static DatabaseModule_ProvideRankDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideRankDaoFactory(module, dbProvider);
    }
}
