/*
 * Contract of the ranks presenter, adding nothing beyond the base.
 */
package com.tordevex.app.presentation.features.ranks

import by.ixtemex.simplemvp.core.presenter.MvpPresenter

interface RanksPresenter : MvpPresenter<RanksView>
