/*
 * View of the statistics screen, driven only by rendered state.
 */
package com.tordevex.app.presentation.features.statistics

import by.ixtemex.simplemvp.core.view.MvpView

interface StatisticsView : MvpView<StatisticsViewState>
