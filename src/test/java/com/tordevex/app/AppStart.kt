package com.tordevex.app

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host (README): not part of the test run, started with -Dtest=AppStart.
 * Launches the launcher activity, follows the screens the app opens, then prints the one shown
 * and writes its picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // The user allows the camera when the scanner asks.
        shadowOf(AppRobot.app).grantPermissions(Manifest.permission.CAMERA)
        // The launcher activity itself is the shown screen if it starts nothing.
        var controller = AppRobot.launch()
        // The first start seeds the database before the next screen opens; later screens follow
        // quickly or not at all.
        var next = AppRobot.nextStarted(60_000)
        // Follows the chain until nothing starts within 5 s. The last activity started is the one
        // shown.
        while (next != null) {
            controller = AppRobot.start(next)
            next = AppRobot.nextStarted(5_000)
        }
        val activity = controller.get()
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        AppRobot.visibleTexts(root).forEach { println("  $it") }
        // The decor view must be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Named by the activity's simple class name, so a new run overwrites the old picture.
        val png = File(System.getProperty("screenshot.dir", "target/screenshots"), "${activity.javaClass.simpleName}.png")
        // Creates the directory on the first run.
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${png.absolutePath}")
    }
}
