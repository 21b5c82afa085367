/*
 * Presenter contract for the choose-item screen, typed to ChooseItemView.
 */
package com.tordevex.app.presentation.features.game.fragments.choose

import by.ixtemex.simplemvp.core.presenter.MvpPresenter

interface ChooseItemPresenter : MvpPresenter<ChooseItemView>
