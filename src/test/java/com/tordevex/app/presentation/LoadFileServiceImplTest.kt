/*
 * Checks LoadFileServiceImpl against a local ContentServer. load is expected to return null on
 * success or the server's error text otherwise, and each test then checks the output file's
 * content or absence.
 */
package com.tordevex.app.presentation

import com.tordevex.app.ContentServer
import com.tordevex.app.domain.gateways.services.CancelLoading
import com.tordevex.app.domain.util.BASE_URL
import com.tordevex.app.presentation.services.LoadFileServiceImpl
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoadFileServiceImplTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = ContentServer()
    private val service = LoadFileServiceImpl()

    @After
    fun stopServer() = server.close()

    @Test
    fun aFileIsDownloadedUnderItsName() {
        val out = File(folder.root, "cat.wav")
        assertNull(service.load(BASE_URL + "er1/sound/cat.wav", out, CancelLoading()))
        // The downloaded bytes must equal the file under stubs/content, compared byte for byte.
        assertArrayEquals(File("stubs/content/er1/sound/cat.wav").readBytes(), out.readBytes())
    }

    @Test
    fun anAnswerOtherThan200IsReportedAndNothingIsWritten() {
        val out = File(folder.root, "none.wav")
        // The expected message carries the status code and reason phrase.
        assertEquals("Server returned HTTP 404 Not Found", service.load(BASE_URL + "er1/sound/none.wav", out, CancelLoading()))
        assertFalse(out.exists())
    }

    @Test
    fun aFileAlreadyThereIsNotLoadedAgain() {
        val out = File(folder.root, "cat.wav").apply { writeText("kept") }
        // The server is closed and the URL points where nothing in the test answers, so a null
        // result means the existing file was kept without a download.
        server.close()
        assertNull(service.load("http://127.0.0.1:9/er1/sound/cat.wav", out, CancelLoading()))
        assertEquals("kept", out.readText())
    }
}
