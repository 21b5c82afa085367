/*
 * Drives the scan screen under Robolectric with native graphics, feeding the scanner a still image
 * named by the codescanner.frame system property. startScanner sets that property, launches the
 * app and follows the started activities to ScanActivity. The tests check where a decoded code
 * leads, the alert for a code with no topic, and the camera permission flow. The property is
 * process-wide, so clearFrame removes it after every test to keep it from reaching the next one.
 */
package com.tordevex.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.Button
import com.tordevex.app.presentation.features.main.MainActivity
import com.tordevex.app.presentation.features.scan.ScanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {

    @After
    fun clearFrame() {
        System.clearProperty("codescanner.frame")
    }

    /**
     * With a null frame no property is set.
     */
    private fun startScanner(frame: String?): ScanActivity {
        frame?.let { System.setProperty("codescanner.frame", "examples/qr-$it.png") }
        AppRobot.launch()
        // The result is cast, so if the chain ends on another screen the test fails here with a
        // ClassCastException.
        return AppRobot.follow(60_000).get() as ScanActivity
    }

    @Test
    fun aTopicCodeOpensItsScreenInAFreshTask() {
        // The camera is granted up front so the scan flow does not stop at a permission request.
        shadowOf(AppRobot.app).grantPermissions(Manifest.permission.CAMERA)
        val scan = startScanner("er2")

        val intent = AppRobot.nextStarted()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Only the two task flags are masked out and compared, so other flags on the intent do not
        // matter. Both must be set so the topic screen starts in a new task with the old one
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(scan.isFinishing)
        val main = AppRobot.start(intent).get()
        assertTrue(AppRobot.idleUntil { AppRobot.visibleTexts(main.window.decorView).contains("Fruit") })
        assertTrue(AppRobot.visibleTexts(main.window.decorView).contains("Topic 2"))
        // The scan of er2 stores only its letter prefix er under this key, not the whole code.
        val prefs = AppRobot.app.getSharedPreferences("LAST_SCANNED_TOPIC_CODE_SP", Context.MODE_PRIVATE)
        assertEquals("er", prefs.getString("SP_KEY_CODE", null))
    }

    @Test
    fun aCodeOfNoTopicShowsTheAlertWhoseOkScansAgain() {
        shadowOf(AppRobot.app).grantPermissions(Manifest.permission.CAMERA)
        // er9 names no seeded topic.
        startScanner("er9")
        assertTrue(AppRobot.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(AppRobot.visibleTexts(alert.window!!.decorView).contains(alert.context.getString(R.string.no_topic_for_code)))

        alert.findViewById<Button>(R.id.buttonOk).performClick()
        // Identity is compared with !==, so the old alert shown again would not pass; a different
        // dialog must be showing.
        assertTrue(AppRobot.idleUntil { ShadowDialog.getLatestDialog().let { it !== alert && it.isShowing } })
        assertNotSame(alert, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aDeniedCameraShowsTheToastThenForGoodTheSettingsDialog() {
        // With the rationale flag true, a denial still lets the screen ask again later.
        shadowOf(AppRobot.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        AppRobot.launch()
        val controller = AppRobot.follow(60_000)
        val scan = controller.get() as ScanActivity
        val asked = shadowOf(scan).lastRequestedPermission
        // On start the screen asks for the camera alone.
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions.single())

        // The prompt pauses the screen, which resumes as it closes: no prompt again then, but on
        // coming back.
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED)
        controller.pause()
        scan.onRequestPermissionsResult(10, arrayOf(Manifest.permission.CAMERA), denied)
        controller.resume()
        // This soft denial shows only a toast.
        assertEquals(scan.getString(R.string.app_needs_camera_permission), ShadowToast.getTextOfLatestToast())
        assertSame(asked, shadowOf(scan).lastRequestedPermission)
        controller.pause().resume()
        // A later pause and resume asks again, with a new request object.
        assertNotSame(asked, shadowOf(scan).lastRequestedPermission)

        // With the rationale flag now false, the same denial brings up a dialog instead, and its
        // OK button carries the settings label.
        shadowOf(AppRobot.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        scan.onRequestPermissionsResult(10, arrayOf(Manifest.permission.CAMERA), denied)
        val dialog = ShadowDialog.getLatestDialog()
        val settings = dialog.findViewById<Button>(R.id.buttonOk)
        assertEquals(scan.getString(R.string.settings), settings.text.toString())
        settings.performClick()
        // Clicking it opens the system details settings page for the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppRobot.nextStarted()!!.action)
    }
}
