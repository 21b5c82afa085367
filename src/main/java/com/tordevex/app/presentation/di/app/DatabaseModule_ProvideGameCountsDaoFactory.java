/*
 * Supplies a GamesDao, through the module's provideGameCountsDao, to the dependency graph. Every
 * get fetches the AppDatabase from its provider and asks the module again, since this class holds
 * no result. checkNotNull turns a null return into a NullPointerException.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.GamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideGameCountsDaoFactory implements Factory<GamesDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> dbProvider;

    private DatabaseModule_ProvideGameCountsDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public GamesDao get() {
        return Preconditions.checkNotNull(module.provideGameCountsDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates the factory, whose constructor is private.
     */
    public static DatabaseModule_ProvideGameCountsDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideGameCountsDaoFactory(module, dbProvider);
    }
}
