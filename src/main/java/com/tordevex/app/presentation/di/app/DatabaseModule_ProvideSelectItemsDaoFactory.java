/*
 * Supplies a SelectItemsDao to the dependency graph. Each get resolves the AppDatabase through its
 * provider and passes it to the module's provideSelectItemsDao. No result is stored here, and a
 * null DAO is turned into a NullPointerException by checkNotNull.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.SelectItemsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSelectItemsDaoFactory implements Factory<SelectItemsDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> dbProvider;

    private DatabaseModule_ProvideSelectItemsDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public SelectItemsDao get() {
        return Preconditions.checkNotNull(module.provideSelectItemsDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Makes the factory, since its constructor is private.
     */
    public static DatabaseModule_ProvideSelectItemsDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideSelectItemsDaoFactory(module, dbProvider);
    }
}
