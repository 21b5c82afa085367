/*
 * Dagger subcomponent exposing the ranks presenter that RanksModule builds from two interactors.
 */
package com.tordevex.app.presentation.di.ranks

import com.tordevex.app.presentation.features.ranks.RanksPresenter

import dagger.Subcomponent

@Subcomponent(modules = [RanksModule::class])
interface RanksComponent {
    fun getPresenter(): RanksPresenter
}
