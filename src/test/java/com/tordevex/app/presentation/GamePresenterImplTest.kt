/*
 * Drives GamePresenterImpl through a fake GameView and interactors whose streams never emit, so
 * onCheckedAnswers is the only input. The view logs just the next and giraffe callbacks in order.
 * The test then checks which answer in a fixed sequence produced which callback.
 */
package com.tordevex.app.presentation

import com.tordevex.app.domain.entities.GameLevel
import com.tordevex.app.domain.interactors.levels.LoadGameLevelsInteractor
import com.tordevex.app.domain.interactors.levels.LoadingResult
import com.tordevex.app.domain.interactors.levels.PassLevelInteractor
import com.tordevex.app.domain.interactors.levels.unfinished.ClearLevelsInteractor
import com.tordevex.app.domain.interactors.profile.GetProfileInteractor
import com.tordevex.app.domain.interactors.profile.ProfileContract
import com.tordevex.app.presentation.features.game.GamePresenterImpl
import com.tordevex.app.presentation.features.game.GameView
import com.tordevex.app.presentation.features.game.GameViewState
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamePresenterImplTest {

    /**
     * Ordered log of view callbacks; the test asserts one entry per answer, so an index is also
     * the position of the answer that caused it.
     */
    private val calls = mutableListOf<String>()

    private val view = object : GameView {
        override fun render(state: GameViewState) = Unit
        override fun showLeaveDialog() = Unit
        override fun close() = Unit
        override fun showInternetAlert() = Unit
        override fun finishWithSuccess(totalScores: Int, scoresForTopic: Int) = Unit
        override fun openLevel(level: GameLevel) = Unit
        override fun onNextEnabled() {
            calls.add("next")
        }
        override fun showGiraffeMessage(messageId: Int) {
            calls.add("giraffe $messageId")
        }
    }

    /**
     * The loading and profile streams never emit, so no level or profile data reaches the
     * presenter during the test.
     */
    private val presenter = GamePresenterImpl(
        1,
        object : LoadGameLevelsInteractor {
            override fun load(topicId: Int, new: Boolean) = Observable.never<LoadingResult>()
        },
        object : PassLevelInteractor {
            override fun pass(topicId: Int, success: Boolean) = Unit
        },
        object : ClearLevelsInteractor {
            override fun clear(topicId: Int) = Unit
        },
        object : GetProfileInteractor {
            override fun getWithUpdates() = Observable.never<ProfileContract>()
        }
    )

    @Test
    fun everyThirdEqualResultInARowShowsAGiraffeMessageInsteadOfNext() {
        presenter.attachView(view)
        // Three true results (a giraffe expected at index 2), then a fourth true (next expected at
        // index 3, not a giraffe), three false (giraffe at 6), and alternating results that never
        // reach three in a row.
        listOf(true, true, true, true, false, false, false, true, false, true).forEach {
            presenter.onCheckedAnswers(it)
        }
        val giraffes = calls.withIndex().filter { it.value.startsWith("giraffe") }
        assertEquals(listOf(2, 6), giraffes.map { it.index })
        // The expected message id depends on the kind of run: 1..5 after three true results, 6..7
        // after three false.
        assertTrue(giraffes[0].value.removePrefix("giraffe ").toInt() in 1..5)
        assertTrue(giraffes[1].value.removePrefix("giraffe ").toInt() in 6..7)
        assertEquals(10, calls.size)
    }
}
