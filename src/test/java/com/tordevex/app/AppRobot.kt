package com.tordevex.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.room.Room
import com.tordevex.app.data.db.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Plays the host's part for the app in Robolectric: starts the activities the app asks for and
 * lets the main looper run while the app's background work finishes.
 */
object AppRobot {

    /**
     * Read on each access, so it is the application of the test currently running.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** Starts the manifest's launcher activity, as a device's launcher does. */
    fun launch(): ActivityController<Activity> =
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * The first start, the camera allowed: the launcher seeds the database and opens the scanner,
     * which is returned.
     */
    fun seed(): ActivityController<Activity> {
        // Without the camera granted, the scanner would not open the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        launch()
        // Up to 60 s, since seeding the database comes before the scanner starts.
        return follow(60_000)
    }

    fun start(intent: Intent): ActivityController<Activity> {
        // The class comes from the intent's component, so the intent must be explicit or this
        // throws.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start and resume, as a visible screen.
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /**
     * Runs the main looper, its clock a frame ahead each turn so animations play, until the
     * condition holds or the time is up; returns the condition.
     */
    fun idleUntil(timeoutMs: Long = 20_000, condition: () -> Boolean): Boolean {
        // The deadline runs on the wall clock, while the looper's clock moves 16 ms per turn.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Advancing the looper clock lets posted delays and animations such as the 250 ms
            // progress one run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return true
            if (System.currentTimeMillis() > deadline) return false
            // The pause gives background threads, such as Rx io work, time to post their results.
            Thread.sleep(10)
        }
    }

    /** The next activity the app started within the time, taken off the host's list. */
    fun nextStarted(timeoutMs: Long = 20_000): Intent? {
        var next: Intent? = null
        // nextStartedActivity takes the intent off the list, so each started activity is returned
        // once.
        idleUntil(timeoutMs) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** Waits for the app to start an activity and starts it. */
    fun follow(timeoutMs: Long = 20_000): ActivityController<Activity> =
        start(nextStarted(timeoutMs) ?: throw AssertionError("no activity started"))

    /** A second connection to the app's database, for reading what the app stored. */
    fun database(): AppDatabase =
        Room.databaseBuilder(app, AppDatabase::class.java, "database").allowMainThreadQueries().build()

    /** Taps the navigation icon of the screen's toolbar. */
    fun clickNavigation(activity: Activity) {
        // The first ImageButton child is taken as the navigation button; with none, first()
        // throws.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbarInclude)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
    }

    /** The view and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts of every shown TextView under the view, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        // isShown also checks ancestors, so a hidden view drops its whole subtree.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        // Blank texts are skipped so empty labels do not pad the list.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
