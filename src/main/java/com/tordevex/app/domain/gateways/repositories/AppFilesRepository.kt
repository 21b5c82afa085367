/*
 * Declares a lookup that returns a File for a given file name.
 */
package com.tordevex.app.domain.gateways.repositories

import java.io.File

interface AppFilesRepository {
    fun getByName(fileName: String): File
}
