/*
 * Runs the ranks and statistics screens under Robolectric after one statistic of 130 scores is
 * saved for the topic with code er2, and the prefix er is saved as the last scanned code. Each
 * test starts its screen and waits until the list is filled. It then reads the visible rows
 * through rows() and checks their text, order, style and color.
 */
package com.tordevex.app

import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordevex.app.data.db.models.StatisticModel
import com.tordevex.app.data.prefs.SpLastScannedTopicCodeRepository
import com.tordevex.app.presentation.features.ranks.RankDividerItemDecoration
import com.tordevex.app.presentation.features.ranks.RanksActivity
import com.tordevex.app.presentation.features.statistics.StatisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RanksAndStatisticsTest {

    /**
     * Runs before each test. The statistic needs the seeded topic's id, so seed() must come first,
     * and the database handle is closed once the row is written.
     */
    @Before
    fun playedTopicTwo() {
        AppRobot.seed()
        val db = AppRobot.database()
        db.statisticsDao().save(StatisticModel(db.topicsDao().getByCode("er2")!!.topicId, 130, 1))
        db.close()
        SpLastScannedTopicCodeRepository(AppRobot.app).save("er")
    }

    /**
     * Gives the texts of each child view that is currently laid out, starting from the first
     * visible row. Rows off screen are not included, which is why the ranks test scrolls before it
     * reads Hamster.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { AppRobot.visibleTexts(list.getChildAt(it)) }

    @Test
    fun theRanksComeByGroupWithTheCurrentOneMarkedAndScrolledTo() {
        val ranks = AppRobot.start(Intent(AppRobot.app, RanksActivity::class.java)).get()
        val list = ranks.findViewById<RecyclerView>(R.id.recyclerView)
        // The twelve items count group headers such as Wild pets along with the ranks. idleUntil
        // returns false if the count never arrives.
        assertTrue(AppRobot.idleUntil { list.adapter!!.itemCount == 12 })
        assertTrue(list.getItemDecorationAt(0) is RankDividerItemDecoration)
        // 130 scores: Panda, the first wild rank (row 7), with the row above it at the top.
        assertEquals(6, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // Child 0 is the group header at position 6, so child 1 is Panda.
        assertTrue(rows(list)[0].contains("Wild pets"))
        val panda = list.getChildAt(1).findViewById<TextView>(R.id.textViewName)
        assertEquals("Panda", panda.text.toString())
        assertEquals(Typeface.BOLD, panda.typeface.style)
        assertEquals(ranks.getColor(R.color.colorRankCurrent), panda.currentTextColor)
        // The row after the current rank is shown as locked.
        assertEquals(ranks.getColor(R.color.colorRankLocked), list.getChildAt(2).findViewById<TextView>(R.id.textViewName).currentTextColor)
        list.scrollToPosition(0)
        // Hamster, which needs 0 scores, sits under the first header. After scrolling back it is
        // child 1.
        assertTrue(AppRobot.idleUntil { rows(list)[1] == listOf("Hamster", "0") })
        // A rank already passed is shown in colorRankPast.
        assertEquals(ranks.getColor(R.color.colorRankPast), list.getChildAt(1).findViewById<TextView>(R.id.textViewName).currentTextColor)
    }

    @Test
    fun theStatisticsListTheTopicsBestScoresHighestFirstWithTheirTotal() {
        val statistics = AppRobot.start(Intent(AppRobot.app, StatisticsActivity::class.java)).get()
        val list = statistics.findViewById<RecyclerView>(R.id.recyclerView)
        // Two rows: the played topic and a seeded topic with no statistic, which is shown with 0.
        assertTrue(AppRobot.idleUntil { list.childCount == 2 })
        // Each row shows three texts, the last being the best score, and the 130 row comes first.
        assertEquals(listOf(listOf("2", "Fruit", "130"), listOf("1", "Animals", "0")), rows(list))
        // The total sums the listed best scores, 130 + 0.
        assertEquals("130", statistics.findViewById<TextView>(R.id.textViewScores).text.toString())
    }
}
