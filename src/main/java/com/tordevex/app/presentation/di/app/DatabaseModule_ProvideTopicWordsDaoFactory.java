/*
 * Resolves a TopicWordsDao lazily: get() pulls the current AppDatabase from dbProvider and hands
 * it to DatabaseModule.provideTopicWordsDao. The factory stores only the module and the provider,
 * so each call delegates again and any reuse of a DAO is up to them.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.TopicWordsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTopicWordsDaoFactory implements Factory<TopicWordsDao> {
    private final DatabaseModule module;
    private final Provider<AppDatabase> dbProvider;

    private DatabaseModule_ProvideTopicWordsDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public TopicWordsDao get() {
        // A null DAO from the module is rejected with NullPointerException and this message.
        return Preconditions.checkNotNull(module.provideTopicWordsDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DatabaseModule_ProvideTopicWordsDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideTopicWordsDaoFactory(module, dbProvider);
    }
}
