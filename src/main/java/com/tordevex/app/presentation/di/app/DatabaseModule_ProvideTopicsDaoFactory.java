/*
 * Produces TopicsDao values on request by calling DatabaseModule.provideTopicsDao with the
 * AppDatabase that dbProvider yields at that moment.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.TopicsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTopicsDaoFactory implements Factory<TopicsDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> dbProvider;

    /**
     * Private, so instances come only through create(), which takes the same two arguments.
     */
    private DatabaseModule_ProvideTopicsDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public TopicsDao get() {
        // The database provider is consulted before the module, so if it throws, provideTopicsDao
        // is never called; a null return is turned into NullPointerException.
        return Preconditions.checkNotNull(module.provideTopicsDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DatabaseModule_ProvideTopicsDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideTopicsDaoFactory(module, dbProvider);
    }
}
