/*
 * Builds a StatisticsPresenter for Dagger by handing the module's provideStatisticsPresenter
 * method a GetStatisticsInteractor taken from a provider. The flow is get, then the static
 * provideInstance, which resolves the provider, then proxyProvideStatisticsPresenter, which calls
 * the module and checks the result for null.
 */
package com.tordevex.app.presentation.di.statistics;

import com.tordevex.app.domain.interactors.statistics.GetStatisticsInteractor;
import com.tordevex.app.presentation.features.statistics.StatisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideStatisticsPresenterFactory implements Factory<StatisticsPresenter> {
    private final StatisticsModule module;
    private final Provider<GetStatisticsInteractor> getStatisticsInteractorProvider;

    public StatisticsModule_ProvideStatisticsPresenterFactory(StatisticsModule module, Provider<GetStatisticsInteractor> getStatisticsInteractorProvider) {
        this.module = module;
        this.getStatisticsInteractorProvider = getStatisticsInteractorProvider;
    }

    @Override
    public StatisticsPresenter get() {
        // The provider is resolved on every call, so whether each presenter gets a fresh
        // interactor depends on the provider passed in.
        return provideInstance(module, getStatisticsInteractorProvider);
    }

    public static StatisticsPresenter provideInstance(StatisticsModule module, Provider<GetStatisticsInteractor> getStatisticsInteractorProvider) {
        return proxyProvideStatisticsPresenter(module, getStatisticsInteractorProvider.get());
    }

    public static StatisticsModule_ProvideStatisticsPresenterFactory create(StatisticsModule module, Provider<GetStatisticsInteractor> getStatisticsInteractorProvider) {
        // No caching happens here, so each get builds a new presenter.
        return new StatisticsModule_ProvideStatisticsPresenterFactory(module, getStatisticsInteractorProvider);
    }

    public static StatisticsPresenter proxyProvideStatisticsPresenter(StatisticsModule instance, GetStatisticsInteractor getStatisticsInteractor) {
        // A null from the module method fails here, with this message, instead of being injected.
        return Preconditions.checkNotNull(instance.provideStatisticsPresenter(getStatisticsInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
