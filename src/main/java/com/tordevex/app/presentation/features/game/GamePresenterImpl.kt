/*
 * Drives one game session for a topic. The constructor subscribes to level loading and turns
 * resource progress into view state, each level into an openLevel call, and completion into a
 * profile lookup before finishing. Answer checks build a streak that triggers giraffe messages.
 * Passed levels are recorded on the io scheduler, and leaving clears the topic's levels.
 * Subscriptions share one CompositeDisposable, which is disposed on destroy or leave.
 */
package com.tordevex.app.presentation.features.game

import android.util.Log

import by.ixtemex.simplemvp.core.presenter.BaseMvpPresenter

import com.tordevex.app.domain.interactors.levels.Finished
import com.tordevex.app.domain.interactors.levels.GameLevelsContract
import com.tordevex.app.domain.interactors.levels.LoadGameLevelsInteractor
import com.tordevex.app.domain.interactors.levels.LoadingError
import com.tordevex.app.domain.interactors.levels.PassLevelInteractor
import com.tordevex.app.domain.interactors.levels.ResLoading
import com.tordevex.app.domain.interactors.levels.unfinished.ClearLevelsInteractor
import com.tordevex.app.domain.interactors.profile.GetProfileInteractor

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GamePresenterImpl(
    private val topicId: Int,
    loadGameLevelsInteractor: LoadGameLevelsInteractor,
    private val passLevelInteractor: PassLevelInteractor,
    private val clearLevelsInteractor: ClearLevelsInteractor,
    private val getProfileInteractor: GetProfileInteractor
) : BaseMvpPresenter<GameViewState, GameView>(GameViewState.empty()), GamePresenter {
    /**
     * Once disposed, anything added later is disposed at once, so it cannot be reused.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        val loading =
            loadGameLevelsInteractor.load(topicId).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
        // One stream carries every phase: resource progress, a level to show, completion or a
        // loading error.
        compositeDisposable.add(loading.subscribe { res ->
            when (res) {
                LoadingError ->
                    navigateTo { it.showInternetAlert() }
                is ResLoading -> {
                    Log.d("TAG", "loading res ${res.progress} / ${res.maxProgress}")
                    // Example: 3 of 10 resources loaded gives resLoading (3, 10) with gameProgress
                    // null.
                    val progress = ProgressViewState(res.progress, res.maxProgress)
                    setState(GameViewState(gameProgress = null, resLoading = progress))
                }
                is Finished -> {
                    // Only the first profile emission is used.
                    val getProfile = getProfileInteractor.getWithUpdates().firstOrError()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    compositeDisposable.add(getProfile.subscribe { profile ->
                        navigateTo { it.finishWithSuccess(profile.totalScores, res.scores) }
                    })
                }
                is GameLevelsContract -> {
                    Log.d("TAG", "render levels")
                    // Read by onBackPressed to decide whether leaving needs confirmation.
                    levelIndex = res.index
                    val level = res.levels[res.index]
                    navigateTo { it.openLevel(level) }
                    // Example: index 2 of 5 levels gives gameProgress (2, 5), and resLoading is
                    // cleared.
                    setState(
                        GameViewState(
                            ProgressViewState(res.index, res.levels.size), null
                        )
                    )
                }
            }
        })
    }

    private var levelIndex = 0
    /**
     * Null until the first answer, so the first answer counts as continuing a streak and streak
     * becomes 1.
     */
    private var successLast: Boolean? = null
    private var streak = 0

    // Every third answer in a row with the same result shows a giraffe message.
    override fun onCheckedAnswers(success: Boolean) {
        // A change of result restarts the streak at 1, counting the current answer. Example: true,
        // true, false gives streaks 1, 2, 1.
        if (successLast != null && successLast != success) {
            streak = 1
        } else streak++
        successLast = success
        // The streak resets to 0 while successLast stays, so four trues give 1, 2, 3 (message), 1.
        if (streak == 3) {
            streak = 0
            navigateTo { it.showGiraffeMessage(getRandomGiraffeMessage(success)) }
        } else {
            navigateTo { it.onNextEnabled() }
        }
    }

    override fun onPassLevel(success: Boolean) {
        // Runs on the io scheduler with no result handling, and leaving or destroying can cancel
        // it.
        val disposable = Completable.fromCallable { passLevelInteractor.pass(topicId, success) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe()
        compositeDisposable.add(disposable)
    }

    override fun onLeaveConfirmed() {
        // Loading and pending passes stop first. The clear is kept out of the disposed composite,
        // which would cancel it, and the view closes only after the clear completes.
        compositeDisposable.dispose()
        Completable.fromCallable { clearLevelsInteractor.clear(topicId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigateTo { it.close() } }
    }

    override fun onBackPressed() {
        // At the first level the view closes without clearing the topic's levels.
        if (levelIndex > 0) {
            navigateTo { it.showLeaveDialog() }
        } else {
            navigateTo { it.close() }
        }
    }

    /**
     * This also ends a profile lookup that is still waiting.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
