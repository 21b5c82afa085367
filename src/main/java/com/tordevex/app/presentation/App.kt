/*
 * Builds the application-wide Dagger component at process start, stores it in Injector and injects
 * this Application. It then keeps scores in step with the profile's totalScores by subscribing to
 * profile updates, which run on the io scheduler and are delivered on the main thread.
 */
package com.tordevex.app.presentation

import android.app.Application
import com.tordevex.app.domain.interactors.profile.GetProfileInteractor
import com.tordevex.app.presentation.di.Injector
import com.tordevex.app.presentation.di.app.ContextModule
import com.tordevex.app.presentation.di.app.DaggerAppComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class App : Application() {

    @Inject
    lateinit var getProfileInteractor: GetProfileInteractor

    /**
     * Stays 0 until the first profile emission arrives.
     */
    var scores = 0

    override fun onCreate() {
        super.onCreate()
        initDagger()
        // Must run after initDagger, because getProfileInteractor is lateinit and reading it
        // before injection throws.
        subscribeToScores()
    }

    private fun initDagger() {
        val module = ContextModule(context = applicationContext)
        val component = DaggerAppComponent.builder()
                .contextModule(module)
                .build()
        Injector.init(component)
        Injector.getComponent().inject(this)
    }

    private fun subscribeToScores() {
        getProfileInteractor.getWithUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    scores = it.totalScores
                }
    }

}
