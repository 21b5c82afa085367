/*
 * Declares the view contract for the ranks screen, rendering RanksViewState.
 */
package com.tordevex.app.presentation.features.ranks

import by.ixtemex.simplemvp.core.view.MvpView

interface RanksView : MvpView<RanksViewState>
