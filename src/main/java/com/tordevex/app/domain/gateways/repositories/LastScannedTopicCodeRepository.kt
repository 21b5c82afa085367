/*
 * Keeps a single topic code string, and get may return null.
 */
package com.tordevex.app.domain.gateways.repositories

interface LastScannedTopicCodeRepository {
    fun save(code: String)

    fun get(): String?
}
