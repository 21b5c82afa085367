/*
 * Downloads a URL into a file. It returns null on success, when the file already exists and when
 * the download is cancelled, and returns an error text otherwise. Bytes go first into a temporary
 * file in outFile's folder, copied in 4096-byte chunks. The cancel flag is checked after each
 * read, and only a complete download is renamed onto outFile. The finally block closes the streams
 * and disconnects on every path.
 */
package com.tordevex.app.presentation.services

import android.util.Log
import com.tordevex.app.domain.gateways.services.CancelLoading
import com.tordevex.app.domain.gateways.services.LoadFileService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class LoadFileServiceImpl: LoadFileService {

    override fun load(link: String, outFile: File, cancelLoading: CancelLoading): String?{
        // An existing outFile counts as done, and the server is never contacted.
        if (outFile.exists()){
            return null
        }

        Log.d("TAG", "loading for $link")

        var output: OutputStream? = null
        var input: InputStream? = null
        var connection: HttpURLConnection? = null

        try {
            connection = URL(link).openConnection() as HttpURLConnection
            connection.connect()

            // expect HTTP 200 OK
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                // Any status other than 200, for example 404, comes back as text such as "Server
                // returned HTTP 404 Not Found".
                return "Server returned HTTP ${connection.responseCode} ${connection.responseMessage}"
            }

            // contentLength is -1 when the server sends no length, and then this never matches.
            if (outFile.exists() && outFile.length() == connection.contentLength.toLong()){
                return null
            }

            // Keeping the temporary file beside outFile keeps the final rename within one folder.
            val tempFile = File(outFile.parentFile, "tempFile.temp")

            // download the file
            output = FileOutputStream(tempFile)
            input = connection.inputStream

            val data = ByteArray(4096)
            var count: Int
            var canceled = false

            while (input.read(data).also { count = it } != -1) {
                // A cancel is noticed only after a chunk has been read; that chunk is dropped and
                // the partial temporary file is left behind.
                if (cancelLoading.isCanceled()) {
                    input.close()
                    canceled = true
                    break
                }
                output.write(data, 0, count)
            }

            if (!canceled){
                tempFile.renameTo(outFile)
            }
        } catch (e: Exception) {
            // Any exception, such as a malformed URL or a broken stream, is returned as its
            // toString text.
            return e.toString()
        } finally {
            // Errors while closing are ignored so that disconnect still runs.
            try {
                output?.close()
                input?.close()
            } catch (ignored: IOException) {
            }
            connection?.disconnect()
        }
        return null
    }
}
