/*
 * Downloads each sound and image linked from a topic's words and reports progress as
 * PreparingResult values. The word lookup is deferred until subscription; with nothing to load,
 * Done is emitted at once. Otherwise sounds load one by one on the subscribing thread, images go
 * to a callback loader, and both paths feed one synchronized counter.
 */
package com.tordevex.app.domain.interactors.res

import android.util.Log
import com.tordevex.app.domain.gateways.repositories.AppFilesRepository
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository
import com.tordevex.app.domain.gateways.services.CancelLoading
import com.tordevex.app.domain.gateways.services.LoadFileService
import com.tordevex.app.domain.gateways.services.LoadImageService
import com.tordevex.app.domain.util.createNameFormUrl
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class PrepareTopicMediaIntreractorImpl(
    private val topicWordsRepository: TopicWordsRepository,
    private val appFilesRepository: AppFilesRepository,
    private val loadFileService: LoadFileService,
    private val loadImageService: LoadImageService
) : PrepareTopicMediaIntreractor {

    override fun prepare(topicId: Int): Observable<PreparingResult> {
        return Observable
            .defer {
                val words = topicWordsRepository.getByTopicId(topicId)
                val imagesToLoad = words.mapNotNull { it.imgLink }
                val soundsToLoad = words.mapNotNull { it.soundLink }
                // Only non-null links count: three words, two with an image and one with a sound,
                // need 3 loads.
                val countToLoad = imagesToLoad.size + soundsToLoad.size
                if (countToLoad > 0) {
                    Observable.create<PreparingResult> { emmiter ->
                        loadAll(soundsToLoad, imagesToLoad, countToLoad, emmiter)
                    }
                } else {
                    Observable.just(PreparingResult.Done)
                }
            }
    }

    private fun loadAll(
        soundsToLoad: List<String>,
        imagesToLoad: List<String>,
        countToLoad: Int,
        emitter: ObservableEmitter<PreparingResult>
    ) {
        var loaded = 0
        val cancelLoading = CancelLoading()
        // Disposing the subscription forwards cancellation to both loaders through the shared
        // cancelLoading.
        emitter.setCancellable {
            cancelLoading.onCancel()
        }

        fun sendProgress() {
            emitter.onNext(PreparingResult.Preparing(loaded, countToLoad))
        }

        // Image results may arrive from loader callbacks on other threads
        @Synchronized
        fun onResult(success: Boolean) {
            // With countToLoad 3 the first two successes emit Preparing(1, 3) and Preparing(2, 3),
            // and the third emits Done and completes.
            if (success) {
                loaded++
                if (loaded == countToLoad) {
                    emitter.onNext(PreparingResult.Done)
                    emitter.onComplete()
                } else {
                    sendProgress()
                }
            } else {
                emitter.onNext(PreparingResult.LoadingError)
                emitter.onComplete()
            }
        }

        // Preparing(0, countToLoad) is sent before any load starts.
        sendProgress()
        for (sound in soundsToLoad) {
            if (emitter.isDisposed)
                return
            val appFile = appFilesRepository.getByName(createNameFormUrl(sound))
            // A null result means the sound loaded.
            val loadError = loadFileService.load(sound, appFile, cancelLoading)
            onResult(loadError == null)
        }
        for (image in imagesToLoad) {
            if (emitter.isDisposed)
                return
            // Images are only queued here; their results arrive later via the callback, so this
            // method can return before they finish.
            loadImageService.load(image, cancelLoading) { success ->
                Log.d("TAG", "$image loading result = $success")
                onResult(success)
            }
        }
    }
}
