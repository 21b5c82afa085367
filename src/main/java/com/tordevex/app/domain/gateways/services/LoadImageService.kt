/*
 * Declares image loading by link that reports a Boolean result through a callback.
 */
package com.tordevex.app.domain.gateways.services

interface LoadImageService {
    fun load(imgLink: String, cancelLoading: CancelLoading, onResult: (Boolean) -> Unit)
}
