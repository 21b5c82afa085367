/*
 * Supplies StatisticsDao instances by passing the AppDatabase obtained from dbProvider to
 * DatabaseModule.provideStatisticsDao. The database is fetched only when get() runs, not when the
 * factory is created. Every get() repeats both steps, because nothing is cached here.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.StatisticsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStatisticsDaoFactory implements Factory<StatisticsDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> dbProvider;

    private DatabaseModule_ProvideStatisticsDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public StatisticsDao get() {
        // If the module returns null, checkNotNull throws NullPointerException carrying this
        // message, so callers never receive a null DAO.
        return Preconditions.checkNotNull(module.provideStatisticsDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DatabaseModule_ProvideStatisticsDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideStatisticsDaoFactory(module, dbProvider);
    }
}
