/*
 * Contract of the launch presenter, adding nothing to the generic presenter.
 */
package com.tordevex.app.presentation.features.launch

import by.ixtemex.simplemvp.core.presenter.MvpPresenter

interface LaunchPresenter : MvpPresenter<LaunchView>
