/*
 * Builds an UnfinishedLevelsRepository from five DAOs: crossword levels, select levels, crossword
 * words, select items and topic words. The factory keeps one Provider per DAO, resolves all five
 * every time get() runs, and passes them to RepositoriesModule.provideUnfinishedLevelsRepository.
 * Nothing is resolved at construction and nothing is cached.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.datastores.CrosswordLevelsDao;
import com.tordevex.app.data.db.datastores.CrosswordWordsDao;
import com.tordevex.app.data.db.datastores.SelectItemsDao;
import com.tordevex.app.data.db.datastores.SelectLevelsDao;
import com.tordevex.app.data.db.datastores.TopicWordsDao;
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideUnfinishedLevelsRepositoryFactory implements Factory<UnfinishedLevelsRepository> {
    private final RepositoriesModule module;
    /**
     * The five providers are held unresolved; each must be non-null by the time get() runs, or
     * calling its get() throws NullPointerException.
     */
    private final Provider<CrosswordLevelsDao> crosswordLevelsDaoProvider;
    private final Provider<SelectLevelsDao> selectLevelsDaoProvider;
    private final Provider<CrosswordWordsDao> crosswordWordsDaoProvider;
    private final Provider<SelectItemsDao> selectItemsDaoProvider;
    private final Provider<TopicWordsDao> wordsDaoProvider;

    /**
     * Each parameter has a distinct Provider type, so passing two providers in swapped positions
     * does not compile.
     */
    private RepositoriesModule_ProvideUnfinishedLevelsRepositoryFactory(RepositoriesModule module, Provider<CrosswordLevelsDao> crosswordLevelsDaoProvider, Provider<SelectLevelsDao> selectLevelsDaoProvider, Provider<CrosswordWordsDao> crosswordWordsDaoProvider, Provider<SelectItemsDao> selectItemsDaoProvider, Provider<TopicWordsDao> wordsDaoProvider) {
        this.module = module;
        this.crosswordLevelsDaoProvider = crosswordLevelsDaoProvider;
        this.selectLevelsDaoProvider = selectLevelsDaoProvider;
        this.crosswordWordsDaoProvider = crosswordWordsDaoProvider;
        this.selectItemsDaoProvider = selectItemsDaoProvider;
        this.wordsDaoProvider = wordsDaoProvider;
    }

    @Override
    public UnfinishedLevelsRepository get() {
        // Java evaluates arguments left to right, so the providers are called in the order
        // crossword levels, select levels, crossword words, select items, words. If one throws,
        // the ones after it are not called and the module is not reached; a null repository then
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideUnfinishedLevelsRepository(crosswordLevelsDaoProvider.get(), selectLevelsDaoProvider.get(), crosswordWordsDaoProvider.get(), selectItemsDaoProvider.get(), wordsDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoriesModule_ProvideUnfinishedLevelsRepositoryFactory create(RepositoriesModule module, Provider<CrosswordLevelsDao> crosswordLevelsDaoProvider, Provider<SelectLevelsDao> selectLevelsDaoProvider, Provider<CrosswordWordsDao> crosswordWordsDaoProvider, Provider<SelectItemsDao> selectItemsDaoProvider, Provider<TopicWordsDao> wordsDaoProvider) {
        // Static entry point that mirrors the private constructor argument for argument.
        return new RepositoriesModule_ProvideUnfinishedLevelsRepositoryFactory(module, crosswordLevelsDaoProvider, selectLevelsDaoProvider, crosswordWordsDaoProvider, selectItemsDaoProvider, wordsDaoProvider);
    }
}
