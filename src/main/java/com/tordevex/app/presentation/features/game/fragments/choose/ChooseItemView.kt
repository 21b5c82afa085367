/*
 * View contract for the choose-item screen, parameterised by ChooseItemViewState.
 */
package com.tordevex.app.presentation.features.game.fragments.choose

import by.ixtemex.simplemvp.core.view.MvpView

interface ChooseItemView : MvpView<ChooseItemViewState>
