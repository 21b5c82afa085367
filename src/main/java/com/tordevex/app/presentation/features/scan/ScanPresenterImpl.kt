/*
 * Does nothing until onQrScanned is called. Each call starts its own lookup in one shared
 * composite disposable, so several scans can be in flight and each navigates on its own. A found
 * topic opens the topic screen by its id, while an empty result or any error shows the absent
 * alert. onDestroy disposes every lookup still running.
 */
package com.tordevex.app.presentation.features.scan

import by.ixtemex.simplemvp.core.presenter.BaseMvpPresenter

import com.tordevex.app.domain.entities.Topic
import com.tordevex.app.domain.interactors.GetTopicInteractor

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Looks the scanned code up off the main thread: a known topic opens its screen, anything else
 * shows the no-topic alert.
 */
class ScanPresenterImpl(
    private val getTopicInteractor: GetTopicInteractor
) : BaseMvpPresenter<ScanViewState, ScanView>(ScanViewState.INITIAL), ScanPresenter {

    private val compositeDisposable = CompositeDisposable()

    override fun onQrScanned(code: String) {
        // Maybe.fromCallable completes empty when getByCode returns null, and that case takes the
        // third, completion handler.
        compositeDisposable.add(Maybe.fromCallable<Topic> { getTopicInteractor.getByCode(code) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { topic -> navigateTo { it.openMainScreen(topic.topicId) } },
                { navigateTo { it.showTopicAbsentAlert() } },
                { navigateTo { it.showTopicAbsentAlert() } }
            ))
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
