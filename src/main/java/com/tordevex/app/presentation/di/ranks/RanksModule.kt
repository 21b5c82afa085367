/*
 * Builds the ranks presenter from GetRanksInteractor and GetProfileInteractor, both resolved from
 * the parent graph. The module takes no arguments and the provider is unscoped, so each request
 * gets a new presenter.
 */
package com.tordevex.app.presentation.di.ranks

import com.tordevex.app.domain.interactors.profile.GetProfileInteractor
import com.tordevex.app.domain.interactors.ranks.GetRanksInteractor
import com.tordevex.app.presentation.features.ranks.RanksPresenter
import com.tordevex.app.presentation.features.ranks.RanksPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class RanksModule {

    @Provides
    fun provideRanksPresenter(
        getRanksInteractor: GetRanksInteractor,
        getProfileInteractor: GetProfileInteractor
    ): RanksPresenter = RanksPresenterImpl(getRanksInteractor, getProfileInteractor)

}
