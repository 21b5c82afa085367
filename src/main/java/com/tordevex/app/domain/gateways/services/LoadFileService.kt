/*
 * Declares loading from a link into the given file, which can be stopped through CancelLoading.
 */
package com.tordevex.app.domain.gateways.services

import java.io.File

interface LoadFileService {
    fun load(link: String, outFile: File, cancelLoading: CancelLoading): String?
}
