/*
 * Reads the statistic items once, at construction, on the IO scheduler. On the main thread it
 * stores them, together with the sum of their topic scores, as the new state; items worth 10, 25
 * and 7 give a total of 42. onDestroy disposes a read still pending.
 */
package com.tordevex.app.presentation.features.statistics

import by.ixtemex.simplemvp.core.presenter.BaseMvpPresenter

import com.tordevex.app.domain.interactors.statistics.GetStatisticsInteractor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Reads the statistics off the main thread.
 */
class StatisticsPresenterImpl(
    getStatisticsInteractor: GetStatisticsInteractor
) : BaseMvpPresenter<StatisticsViewState, StatisticsView>(StatisticsViewState.EMPTY), StatisticsPresenter {

    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.add(Single.fromCallable { getStatisticsInteractor.get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { items -> setState(StatisticsViewState(items, items.sumOf { it.topicScores })) })
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
