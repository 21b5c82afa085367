/*
 * Checks the first launch on an empty database. The launcher finishes and the scanner opens. The
 * seed holds two topics, 18 words, six game counts for er1 and ten ranks. The test then checks the
 * scanner's only shown text and its navigation icon, and that a second launch adds no topics or
 * ranks.
 */
package com.tordevex.app

import com.tordevex.app.presentation.features.profile.ProfileActivity
import com.tordevex.app.presentation.features.scan.ScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    @Test
    fun firstStartSeedsTheDatabaseOnceAndOpensTheScanner() {
        val launch = AppRobot.launch()
        // Seeding runs before the scanner opens, hence the 60-second wait.
        val scan = AppRobot.follow(60_000).get() as ScanActivity
        assertTrue(launch.get().isFinishing)

        val db = AppRobot.database()
        assertEquals(listOf("er1", "er2"), db.topicsDao().getAll().map { it.code })
        assertEquals(18, db.topicWordsDao().getAll().size)
        assertEquals(6, db.gameCountsDao().selectByTopicId(db.topicsDao().getByCode("er1")!!.topicId).size)
        assertEquals(10, db.ranksDao().getAll().size)

        // The root scanner: its title, and the face icon opening the profile.
        assertEquals(listOf(scan.getString(R.string.scanner_title)), AppRobot.visibleTexts(scan.window.decorView))
        AppRobot.clickNavigation(scan)
        assertEquals(ProfileActivity::class.java.name, AppRobot.nextStarted()!!.component!!.className)

        // A second start finds the seed done and adds nothing.
        AppRobot.launch()
        // The same open connection reads the counts again after the second launch's screen has
        // opened.
        AppRobot.follow()
        assertEquals(2, db.topicsDao().getAll().size)
        assertEquals(10, db.ranksDao().getAll().size)
        db.close()
    }
}
