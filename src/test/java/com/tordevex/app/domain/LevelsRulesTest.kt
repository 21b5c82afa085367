/*
 * Backs the level interactors with repositories held in memory. The levels and pass subjects
 * replay their latest value, so a subscription emits at once and emits again on each onNext, while
 * statistics is a plain map. Tests subscribe with RxJava test observers, or call pass() or
 * create() and then read the subjects directly. GetLevelsInteractorImpl turns both streams into
 * one state; PassLevelInteractorImpl moves the pass record forward and writes the score at the
 * last level.
 */
package com.tordevex.app.domain

import com.tordevex.app.domain.entities.CrosswordLevel
import com.tordevex.app.domain.entities.GameInfo
import com.tordevex.app.domain.entities.GameLevel
import com.tordevex.app.domain.entities.PassLevel
import com.tordevex.app.domain.entities.Select
import com.tordevex.app.domain.entities.Statistic
import com.tordevex.app.domain.entities.Topic
import com.tordevex.app.domain.entities.TopicWord
import com.tordevex.app.domain.gateways.repositories.GameCountsRepository
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository
import com.tordevex.app.domain.interactors.GetTopicInteractor
import com.tordevex.app.domain.interactors.TopicContract
import com.tordevex.app.domain.interactors.levels.PassLevelInteractorImpl
import com.tordevex.app.domain.interactors.levels.create.CreateLevelsInteractorImpl
import com.tordevex.app.domain.interactors.levels.create.GameType
import com.tordevex.app.domain.interactors.levels.create.crossword.GenerateCrosswordInteractor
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The rules a topic's levels rest on: which levels are made, which is current, and what passing
 * one records.
 */
@RunWith(RobolectricTestRunner::class)
class LevelsRulesTest {

    /**
     * Three placeholder crossword levels by default, so a topic has levels until a test empties
     * them. The pass record starts absent.
     */
    private val levels = BehaviorSubject.createDefault<List<GameLevel>>(List(3) { CrosswordLevel(1, 1, emptyList()) })
    private val pass = BehaviorSubject.createDefault(RxOptional.absent<PassLevel>())
    private val statistics = mutableMapOf<Int, Statistic>()

    private val unfinishedLevelsRepository = object : UnfinishedLevelsRepository {
        // Qualified to reach the subject, because the parameter named levels shadows it.
        override fun save(topicId: Int, levels: List<GameLevel>) = this@LevelsRulesTest.levels.onNext(levels)
        override fun getByTopicId(topicId: Int) = levels.value!!
        // Handing out the subject itself lets subscribers see every later save or delete.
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
        // Emits one snapshot, so statistics written afterwards are not seen through it.
        override fun getAllWithUpdates(): Observable<List<Statistic>> = Observable.just(getAll())
        override fun getByTopic(topicId: Int) = statistics[topicId]
    }

    private val getLevels = GetLevelsInteractorImpl(unfinishedLevelsRepository, passLevelsRepository)
    private val passLevel = PassLevelInteractorImpl(passLevelsRepository, unfinishedLevelsRepository, statisticsRepository)

    @Test
    fun levelsAreAbsentWithoutAPassRecordOrWithoutLevels() {
        // The observer gets one state on subscribe and one for each of the two writes.
        val states = getLevels.get(1).test()
        levels.onNext(emptyList())
        pass.onNext(RxOptional.of(PassLevel(0, 0)))
        assertEquals(3, states.valueCount())
        // The three states are absent: levels without a pass record, empty levels without one, and
        // a pass record with empty levels.
        assertTrue(states.values().none { it.isPresent })
    }

    @Test
    fun theCurrentLevelComesOnceForEachIndexThenTheTopicsScore() {
        // The first state is absent, since no pass record exists yet, and it is dropped below.
        val states = getLevels.get(1).test()
        passLevelsRepository.save(1, PassLevel(0, 0))
        // A write that changes nothing the game sees opens no level again.
        levels.onNext(levels.value!!.toList())
        // There are three default levels, answered right, wrong, right, so the index moves 0 → 1 →
        // 2 → end.
        passLevel.pass(1, true)
        passLevel.pass(1, false)
        passLevel.pass(1, true)

        val values = states.values().drop(1).map { it.value }
        assertEquals(listOf(0, 1, 2), values.take(3).map { (it as UnfinishedLevels).levels.index })
        assertEquals(3, (values[0] as UnfinishedLevels).levels.levels.size)
        // 2 right of 3 levels on the 0–10 scale.
        assertEquals(7, (values.last() as FinishedLevels).scores)
        // Three level states and one finished state: the repeated levels write added none.
        assertEquals(4, values.size)
    }

    @Test
    fun passingALevelAdvancesTheIndexAndCountsRightAnswers() {
        // A pass record starts at index 0 with no right answers.
        passLevelsRepository.save(1, PassLevel(0, 0))
        passLevel.pass(1, true)
        passLevel.pass(1, false)
        assertEquals(2, pass.value!!.value!!.index)
        assertEquals(1, pass.value!!.value!!.corrected)
        // Index 2 of 3 is not the end, so no statistic is written yet.
        assertNull(statistics[1])
    }

    @Test
    fun theLastLevelSavesTheScoreOnlyWhenItBeatsTheBest() {
        // A previous best of 5, from one play.
        statisticsRepository.save(1, 5, 1)
        passLevelsRepository.save(1, PassLevel(2, 1))
        // The last of three levels is answered right, giving 2 of 3, which scores 7. That is above
        // 5, so the best becomes 7 and the count 2.
        passLevel.pass(1, true)
        assertEquals(7, statistics[1]!!.maxScores)
        assertEquals(2, statistics[1]!!.count)

        // The same last level again with none right before it. A wrong answer gives 0 of 3, which
        // beats nothing, so neither the score nor the count changes.
        passLevelsRepository.save(1, PassLevel(2, 0))
        passLevel.pass(1, false)
        assertEquals(7, statistics[1]!!.maxScores)
        assertEquals(2, statistics[1]!!.count)
    }

    @Test
    fun withoutAPassRecordNothingIsRecorded() {
        // Without a record, pass() neither creates one nor writes statistics.
        passLevel.pass(1, true)
        assertFalse(pass.value!!.isPresent)
        assertEquals(emptyMap<Int, Statistic>(), statistics)
    }

    @Test
    fun aTopicWithFewerWordsThanLevelsStillGetsAllItsLevels() {
        // Four words, each with an image, fewer than the five levels asked for.
        val words = listOf("cat", "dog", "fox", "cow").map { TopicWord(it, it, "$it.png", null, 1) }
        val create = CreateLevelsInteractorImpl(
            unfinishedLevelsRepository, passLevelsRepository,
            object : TopicWordsRepository {
                override fun save(words: List<TopicWord>) = Unit
                override fun getAll() = words
                override fun getByTopicId(topicId: Int) = words
            },
            object : GetTopicInteractor {
                override fun getByCode(code: String) = null
                override fun getById(topicId: Int) = TopicContract(Topic(1, 1, "Animals", "er1", null, null, null), true)
            },
            object : GameCountsRepository {
                // One game type, IMAGE_BY_LEARN, with 5 as its last field; five levels are
                // expected from it.
                override fun getByTopicId(topicId: Int) = listOf(GameInfo(1, GameType.IMAGE_BY_LEARN, null, 5))
            },
            object : GenerateCrosswordInteractor {
                override fun generate(words: List<TopicWord>) = CrosswordLevel(1, 1, emptyList())
            }
        )
        // create() runs on a pool thread and the test waits at most ten seconds, so a create that
        // blocks fails by timeout instead of hanging.
        CompletableFuture.runAsync { create.create(1) }.get(10, TimeUnit.SECONDS)
        // Each created level must be a Select, or the cast fails.
        val created = levels.value!!.map { it as Select }
        assertEquals(5, created.size)
        // The first four levels ask each word once; the fifth asks one of them again.
        assertEquals(words.map { it.learnWord }.toSet(), created.map { it.taskWord }.toSet())
        // Each level offers four items, as many as the topic has words.
        created.forEach { assertEquals(4, it.items.size) }
    }
}
