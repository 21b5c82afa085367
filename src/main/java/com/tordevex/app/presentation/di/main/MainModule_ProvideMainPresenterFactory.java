/*
 * Obtains a MainPresenter from MainModule using a GetTopicInteractor the caller has resolved.
 */
package com.tordevex.app.presentation.di.main;

import com.tordevex.app.domain.interactors.GetTopicInteractor;
import com.tordevex.app.presentation.features.main.MainPresenter;

import dagger.internal.Preconditions;

public final class MainModule_ProvideMainPresenterFactory {
    public static MainPresenter proxyProvideMainPresenter(MainModule instance, GetTopicInteractor getTopicInteractor) {
        // A null presenter throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMainPresenter(getTopicInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
