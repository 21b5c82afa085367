/*
 * Supplies an AppDatabase to the dependency graph. Each get first pulls a Context from the context
 * provider, then passes it to the module's provideAppDatabase. Nothing is cached in this class, so
 * repeated calls reach the module again. A null result makes checkNotNull throw a
 * NullPointerException.
 */
package com.tordevex.app.presentation.di.app;

import android.content.Context;

import com.tordevex.app.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    private DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        return Preconditions.checkNotNull(module.provideAppDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
    }
}
