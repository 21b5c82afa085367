/*
 * Downloads an image through Glide without decoding it, reports success or failure as a Boolean,
 * and lets the caller stop the request. The listener turns Glide's two outcomes into
 * onResult(false) or onResult(true). The future returned by submit is registered with
 * cancelLoading so that a cancel request reaches it.
 */
package com.tordevex.app.presentation.services

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tordevex.app.domain.gateways.services.CancelLoading
import com.tordevex.app.domain.gateways.services.LoadImageService
import java.io.File

class GlideLoadImageService(private val context: Context): LoadImageService {
    override fun load(imgLink: String, cancelLoading: CancelLoading, onResult: (Boolean) -> Unit) {
        Log.d("TAG", "loading for $imgLink")
        var future = Glide
            .with(context)
            .downloadOnly()
            .load(imgLink)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    onResult(false)
                    // Returning true marks the event as handled, so Glide does not also pass the
                    // failure to the target.
                    return true
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onResult(true)
                    // Returning true keeps Glide from also delivering the file to the target.
                    return true
                }
            })
            .submit()


            cancelLoading.addCancelListener {
                // cancel(false) stops the request without interrupting a thread already running
                // it.
                future.cancel(false)
            }

    }
}
