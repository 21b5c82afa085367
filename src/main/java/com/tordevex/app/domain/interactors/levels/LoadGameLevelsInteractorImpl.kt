/*
 * Loads a topic's game levels in two phases. Media preparation progress is relayed as ResLoading
 * or LoadingError, and once preparation reports Done the stream switches to the stored levels.
 * Levels are created first when none exist or when new is set. Each stored update is then emitted
 * until the topic is finished, at which point its stored levels are cleared and the score is
 * reported.
 */
package com.tordevex.app.domain.interactors.levels

import android.util.Log

import com.tordevex.app.domain.interactors.levels.create.CreateLevelsInteractor
import com.tordevex.app.domain.interactors.levels.unfinished.ClearLevelsInteractor
import com.tordevex.app.domain.interactors.levels.unfinished.FinishedLevels
import com.tordevex.app.domain.interactors.levels.unfinished.GetLevelsInteractor
import com.tordevex.app.domain.interactors.levels.unfinished.UnfinishedLevels
import com.tordevex.app.domain.interactors.res.PrepareTopicMediaIntreractor
import com.tordevex.app.domain.interactors.res.PreparingResult

import io.reactivex.Observable

class LoadGameLevelsInteractorImpl(
    private val prepareTopicMediaIntreractor: PrepareTopicMediaIntreractor,
    private val clearLevelsInteractor: ClearLevelsInteractor,
    private val createLevelsInteractor: CreateLevelsInteractor,
    private val getLevelsInteractor: GetLevelsInteractor
) : LoadGameLevelsInteractor {

    override fun load(topicId: Int, new: Boolean): Observable<LoadingResult> {
        return prepareTopicMediaIntreractor.prepare(topicId).flatMap {
            when (it) {
                is PreparingResult.Preparing ->
                    Observable.just(ResLoading(it.progress, it.maxProgress))
                PreparingResult.LoadingError ->
                    Observable.just(LoadingError)
                PreparingResult.Done -> {
                    Log.d("TAG", "loading done")
                    levelsObservable(topicId, new)
                }
            }
        }
    }

    private fun levelsObservable(topicId: Int, new: Boolean): Observable<LoadingResult> {
        // firstOrError takes one snapshot only to decide whether creation is needed; if get
        // completes without emitting, this stream fails with an error.
        return getLevelsInteractor.get(topicId)
            .firstOrError()
            .flatMapObservable { singleOptLevelsContract ->
                if (singleOptLevelsContract.value == null || new) {
                    Log.d("TAG", "start creating")
                    createLevelsInteractor.create(topicId)
                }

                // Re-reads as a live stream, skipping empty optionals; takeUntil still emits the
                // FinishedLevels item before completing, so the final score reaches the map below.
                return@flatMapObservable getLevelsInteractor.get(topicId)
                    .filter { it.isPresent }
                    .map { it.value!! }
                    .takeUntil { it is FinishedLevels }
                    .map {
                        when (it) {
                            is UnfinishedLevels -> GameLevelsContract(it.levels.index, it.levels.levels)
                            is FinishedLevels -> {
                                // Runs as a side effect inside map, and only once, because
                                // takeUntil ends the stream right after this item.
                                clearLevelsInteractor.clear(topicId)
                                Finished(it.scores)
                            }
                        }
                    }
            }
    }

}
