/*
 * Contract of the statistics presenter, adding nothing beyond the base.
 */
package com.tordevex.app.presentation.features.statistics

import by.ixtemex.simplemvp.core.presenter.MvpPresenter

interface StatisticsPresenter : MvpPresenter<StatisticsView>
