/*
 * Subscribes at construction to the interactor's profile stream, working on the IO scheduler and
 * delivering on the main thread. Each emitted profile becomes a new view state. The subscription
 * keeps receiving updates, rather than reading once, until onDestroy disposes the composite.
 */
package com.tordevex.app.presentation.features.profile

import by.ixtemex.simplemvp.core.presenter.BaseMvpPresenter

import com.tordevex.app.domain.interactors.profile.GetProfileInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Follows the profile, so the screen updates when the statistics change.
 */
class ProfilePresenterImpl(
    getProfileInteractor: GetProfileInteractor
) : BaseMvpPresenter<ProfileViewState, ProfileView>(ProfileViewState.EMPTY), ProfilePresenter {

    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.add(getProfileInteractor.getWithUpdates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { profile -> setState(ProfileViewState(profile)) })
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
