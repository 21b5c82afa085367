/*
 * Implements ChooseItemPresenter on BaseMvpPresenter, starting from ChooseItemViewState.INITIAL;
 * its onDestroy override is empty.
 */
package com.tordevex.app.presentation.features.game.fragments.choose

import by.ixtemex.simplemvp.core.presenter.BaseMvpPresenter

class ChooseItemPresenterImpl :
    BaseMvpPresenter<ChooseItemViewState, ChooseItemView>(ChooseItemViewState.INITIAL),
    ChooseItemPresenter {
    override fun onDestroy() {

    }
}
