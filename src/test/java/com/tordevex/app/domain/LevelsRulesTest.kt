package com.tordevex.app.domain

import com.tordevex.app.domain.entities.CrosswordLevel
import com.tordevex.app.domain.entities.GameLevel
import com.tordevex.app.domain.entities.PassLevel
import com.tordevex.app.domain.entities.Statistic
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository
import com.tordevex.app.domain.interactors.levels.PassLevelInteractorImpl
import com.tordevex.app.domain.interactors.levels.unfinished.FinishedLevels
import com.tordevex.app.domain.interactors.levels.unfinished.GetLevelsInteractorImpl
import com.tordevex.app.domain.interactors.levels.unfinished.UnfinishedLevels
import com.tordevex.app.domain.util.RxOptional
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules a topic's levels rest on: which level is current, and what passing one records.
 */
class LevelsRulesTest {

    private val levels = BehaviorSubject.createDefault<List<GameLevel>>(List(3) { CrosswordLevel(1, 1, emptyList()) })
    private val pass = BehaviorSubject.createDefault(RxOptional.absent<PassLevel>())
    private val statistics = mutableMapOf<Int, Statistic>()

    private val unfinishedLevelsRepository = object : UnfinishedLevelsRepository {
        override fun save(topicId: Int, levels: List<GameLevel>) = this@LevelsRulesTest.levels.onNext(levels)
        override fun getByTopicId(topicId: Int) = levels.value!!
        override fun getByTopicIdWithUpdates(topicId: Int): Observable<List<GameLevel>> = levels
        override fun deleteByTopicId(topicId: Int) = levels.onNext(emptyList())
    }
    private val passLevelsRepository = object : PassLevelsRepository {
        override fun save(topicId: Int, item: PassLevel) = pass.onNext(RxOptional.of(item))
        override fun get(topicId: Int) = pass.value!!.value
        override fun getWithUpdates(topicId: Int): Observable<RxOptional<PassLevel>> = pass
        override fun deleteByTopicId(topicId: Int) = pass.onNext(RxOptional.absent())
    }
    private val statisticsRepository = object : StatisticsRepository {
        override fun save(topicId: Int, scores: Int, count: Int) {
            statistics[topicId] = Statistic(topicId, scores, count)
        }
        override fun getAll() = statistics.values.toList()
        override fun getAllWithUpdates(): Observable<List<Statistic>> = Observable.just(getAll())
        override fun getByTopic(topicId: Int) = statistics[topicId]
    }

    private val getLevels = GetLevelsInteractorImpl(unfinishedLevelsRepository, passLevelsRepository)
    private val passLevel = PassLevelInteractorImpl(passLevelsRepository, unfinishedLevelsRepository, statisticsRepository)

    @Test
    fun levelsAreAbsentWithoutAPassRecordOrWithoutLevels() {
        val states = getLevels.get(1).test()
        levels.onNext(emptyList())
        pass.onNext(RxOptional.of(PassLevel(0, 0)))
        assertEquals(3, states.valueCount())
        assertTrue(states.values().none { it.isPresent })
    }

    @Test
    fun theCurrentLevelComesOnceForEachIndexThenTheTopicsScore() {
        val states = getLevels.get(1).test()
        passLevelsRepository.save(1, PassLevel(0, 0))
        // A write that changes nothing the game sees opens no level again.
        levels.onNext(levels.value!!.toList())
        passLevel.pass(1, true)
        passLevel.pass(1, false)
        passLevel.pass(1, true)

        val values = states.values().drop(1).map { it.value }
        assertEquals(listOf(0, 1, 2), values.take(3).map { (it as UnfinishedLevels).levels.index })
        assertEquals(3, (values[0] as UnfinishedLevels).levels.levels.size)
        // 2 right of 3 levels on the 0–10 scale.
        assertEquals(7, (values.last() as FinishedLevels).scores)
        assertEquals(4, values.size)
    }

    @Test
    fun passingALevelAdvancesTheIndexAndCountsRightAnswers() {
        passLevelsRepository.save(1, PassLevel(0, 0))
        passLevel.pass(1, true)
        passLevel.pass(1, false)
        assertEquals(2, pass.value!!.value!!.index)
        assertEquals(1, pass.value!!.value!!.corrected)
        assertNull(statistics[1])
    }

    @Test
    fun theLastLevelSavesTheScoreOnlyWhenItBeatsTheBest() {
        statisticsRepository.save(1, 5, 1)
        passLevelsRepository.save(1, PassLevel(2, 1))
        passLevel.pass(1, true)
        assertEquals(7, statistics[1]!!.maxScores)
        assertEquals(2, statistics[1]!!.count)

        passLevelsRepository.save(1, PassLevel(2, 0))
        passLevel.pass(1, false)
        assertEquals(7, statistics[1]!!.maxScores)
        assertEquals(2, statistics[1]!!.count)
    }

    @Test
    fun withoutAPassRecordNothingIsRecorded() {
        passLevel.pass(1, true)
        assertFalse(pass.value!!.isPresent)
        assertEquals(emptyMap<Int, Statistic>(), statistics)
    }
}
