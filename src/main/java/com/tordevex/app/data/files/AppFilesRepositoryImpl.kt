/*
 * Resolves a name to a File inside the app's private files directory, without creating the file or
 * checking that it exists.
 */
package com.tordevex.app.data.files

import android.content.Context
import com.tordevex.app.domain.gateways.repositories.AppFilesRepository
import java.io.File

class AppFilesRepositoryImpl(private val context: Context) : AppFilesRepository {

    override fun getByName(fileName: String): File {
        return File(context.filesDir, fileName)
    }

}
