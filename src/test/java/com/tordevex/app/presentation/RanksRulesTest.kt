/*
 * Checks RanksPresenterImpl's rank list against fixed ranks and profiles. The first test expects
 * the ranks sorted by their number, with a header before each RankType group. It also expects each
 * rank marked past, current or locked relative to the profile's rank, and a scroll position. The
 * second test expects a failing profile stream to be handled inside the presenter.
 */
package com.tordevex.app.presentation

import com.tordevex.app.AppRobot
import com.tordevex.app.domain.entities.Rank
import com.tordevex.app.domain.interactors.profile.GetProfileInteractor
import com.tordevex.app.domain.interactors.profile.ProfileContract
import com.tordevex.app.domain.interactors.ranks.GetRanksInteractor
import com.tordevex.app.presentation.features.ranks.RankItem
import com.tordevex.app.presentation.features.ranks.RankStatus
import com.tordevex.app.presentation.features.ranks.RanksPresenterImpl
import com.tordevex.app.presentation.features.ranks.RanksView
import com.tordevex.app.presentation.features.ranks.RanksViewState
import com.tordevex.app.presentation.themes.RankType
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RanksRulesTest {

    private val states = mutableListOf<RanksViewState>()
    /**
     * The ranks are given out of order by the third Rank argument (0, 120, 10, 180); the expected
     * list has them as 0, 10, 120, 180.
     */
    private val ranks = listOf(0 to "Hamster", 120 to "Panda", 10 to "Rabbit", 180 to "Bison").map { Rank("", it.second, it.first) }

    @Test
    fun theRanksListHasAHeaderBeforeEachGroupAndMarksTheCurrentRank() {
        val presenter = RanksPresenterImpl(
            object : GetRanksInteractor {
                override fun get() = ranks
            },
            object : GetProfileInteractor {
                // The profile's rank is Panda, so Hamster and Rabbit are expected PAST and Bison
                // LOCKED.
                override fun getWithUpdates() = Observable.just(ProfileContract(130, ranks[1]))
            }
        )
        presenter.attachView(object : RanksView {
            override fun render(state: RanksViewState) {
                // Empty states are not kept, so states.last() is a filled list.
                if (state.items.isNotEmpty()) states.add(state)
            }
        })
        assertTrue(AppRobot.idleUntil { states.isNotEmpty() })
        val state = states.last()
        val items = state.items.map {
            when (it) {
                is RankItem.Header -> it.type.name
                is RankItem.RankInfo -> "${it.rank.name} ${it.type} ${it.status}"
            }
        }
        assertEquals(listOf(
            RankType.HOME_PETS.name, "Hamster HOME_PETS PAST", "Rabbit HOME_PETS PAST",
            RankType.WILD_PETS.name, "Panda WILD_PETS ${RankStatus.CURRENT}", "Bison WILD_PETS LOCKED"
        ), items)
        // Index 3 is the WILD_PETS header, the group holding the current rank, not the Panda row
        // at 4.
        assertEquals(3, state.scrollToPos)
    }

    @Test
    fun aProfileThatCannotBeReadLeavesTheListEmptyWithoutAnUnhandledError() {
        val unhandled = mutableListOf<Throwable>()
        // Collects errors RxJava could not deliver to a subscriber; any entry means the profile
        // error went unhandled.
        RxJavaPlugins.setErrorHandler { unhandled.add(it) }
        try {
            RanksPresenterImpl(
                object : GetRanksInteractor {
                    override fun get() = ranks
                },
                object : GetProfileInteractor {
                    override fun getWithUpdates() = Observable.error<ProfileContract>(IOException("disk"))
                }
            ).attachView(object : RanksView {
                override fun render(state: RanksViewState) {
                    states.add(state)
                }
            })
            // A bounded wait; no error is expected to arrive, so the result is not asserted.
            AppRobot.idleUntil(2_000) { unhandled.isNotEmpty() }
            assertEquals(emptyList<Throwable>(), unhandled)
            // This also holds when nothing was rendered at all.
            assertTrue(states.all { it.items.isEmpty() })
        } finally {
            // Restores the global handler so later tests get the default behaviour.
            RxJavaPlugins.reset()
        }
    }
}
