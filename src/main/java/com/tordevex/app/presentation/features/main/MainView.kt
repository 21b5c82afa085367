/*
 * View of the topic screen; rendering the state is its only duty.
 */
package com.tordevex.app.presentation.features.main

import by.ixtemex.simplemvp.core.view.MvpView

interface MainView : MvpView<MainViewState>
