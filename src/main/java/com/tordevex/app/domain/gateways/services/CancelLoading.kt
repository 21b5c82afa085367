/*
 * A cancel flag shared between a caller and a loader. onCancel sets the flag and notifies
 * registered listeners, and loaders either poll isCanceled or register a listener.
 */
package com.tordevex.app.domain.gateways.services

class CancelLoading(
        private var cancel: Boolean = false,
        private val cancelListeners: MutableList<(() -> Unit)> = mutableListOf()
) {
    /**
     * Listeners run synchronously, in the order they were added. A listener added after this call
     * is not invoked.
     */
    fun onCancel() {
        cancel = true
        cancelListeners.forEach { it.invoke() }
    }

    fun isCanceled() = cancel

    fun addCancelListener(listener: () -> Unit): Boolean = cancelListeners.add(listener)
}
