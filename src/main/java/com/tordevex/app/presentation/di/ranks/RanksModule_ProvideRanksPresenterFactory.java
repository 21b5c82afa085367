/*
 * Builds a RanksPresenter through RanksModule from a GetRanksInteractor and a
 * GetProfileInteractor, both resolved before the call.
 */
package com.tordevex.app.presentation.di.ranks;

import com.tordevex.app.domain.interactors.profile.GetProfileInteractor;
import com.tordevex.app.domain.interactors.ranks.GetRanksInteractor;
import com.tordevex.app.presentation.features.ranks.RanksPresenter;

import dagger.internal.Preconditions;

public final class RanksModule_ProvideRanksPresenterFactory {
    public static RanksPresenter proxyProvideRanksPresenter(RanksModule instance, GetRanksInteractor getRanksInteractor, GetProfileInteractor getProfileInteractor) {
        // Arguments go to the module in order, ranks first; a null presenter throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideRanksPresenter(getRanksInteractor, getProfileInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
