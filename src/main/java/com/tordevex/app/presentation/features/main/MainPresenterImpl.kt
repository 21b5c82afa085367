/*
 * Reads the topic for the given id once, at construction, on the IO scheduler. The result moves to
 * the main thread, where it replaces the empty starting state so the view renders it. The
 * subscription lives in a composite disposable that onDestroy disposes, which drops a read still
 * in flight.
 */
package com.tordevex.app.presentation.features.main

import by.ixtemex.simplemvp.core.presenter.BaseMvpPresenter

import com.tordevex.app.domain.interactors.GetTopicInteractor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Reads the topic and whether it has a game, off the main thread.
 */
class MainPresenterImpl(
    topicId: Int,
    getTopicInteractor: GetTopicInteractor
) : BaseMvpPresenter<MainViewState, MainView>(MainViewState.EMPTY), MainPresenter {

    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.add(Single.fromCallable { getTopicInteractor.getById(topicId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { topic -> setState(MainViewState(topic)) })
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
