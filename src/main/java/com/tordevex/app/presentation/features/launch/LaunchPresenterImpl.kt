/*
 * Starts the first-start preparation as soon as the presenter is built. It runs on the IO
 * scheduler, and when it completes it asks the view, on the main thread, to open the scanner. The
 * one subscription is held in a composite disposable, and disposing it drops the pending
 * navigation.
 */
package com.tordevex.app.presentation.features.launch

import by.ixtemex.simplemvp.core.presenter.BaseMvpPresenter

import com.tordevex.app.domain.interactors.init.PrepareInitInteractor

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Seeds the database off the main thread, then sends the user to the scanner.
 */
class LaunchPresenterImpl(
    prepareInitInteractor: PrepareInitInteractor
) : BaseMvpPresenter<LaunchViewState, LaunchView>(LaunchViewState.INITIAL), LaunchPresenter {

    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.add(Completable.fromCallable { prepareInitInteractor.prepare() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigateTo { it.openScanScreen() } })
    }

    /**
     * Disposing here stops a preparation that finishes after the screen is gone from navigating.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
