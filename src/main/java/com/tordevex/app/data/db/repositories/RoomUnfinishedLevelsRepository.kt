/*
 * Stores a topic's ordered list of game levels in two level tables, crossword and select, each
 * with its own child table, and rebuilds that list when reading. Saving splits the list by level
 * subtype. Each parent row is written first, and its generated id becomes the foreign key of its
 * child rows. Reading loads both kinds, tags each level with its stored position and merges them
 * by that position. A reactive variant recomputes the list whenever either level query emits, and
 * deletion removes child rows before their parents.
 */
package com.tordevex.app.data.db.repositories

import com.tordevex.app.data.db.datastores.CrosswordLevelsDao
import com.tordevex.app.data.db.datastores.CrosswordWordsDao
import com.tordevex.app.data.db.datastores.SelectItemsDao
import com.tordevex.app.data.db.datastores.SelectLevelsDao
import com.tordevex.app.data.db.datastores.TopicWordsDao
import com.tordevex.app.data.db.models.CrosswordLevelModel
import com.tordevex.app.data.db.models.CrosswordWordModel
import com.tordevex.app.data.db.models.SelectItemModel
import com.tordevex.app.data.db.models.SelectItemType
import com.tordevex.app.data.db.models.SelectLevelModel
import com.tordevex.app.domain.entities.CrosswordLevel
import com.tordevex.app.domain.entities.CrosswordWord
import com.tordevex.app.domain.entities.GameLevel
import com.tordevex.app.domain.entities.Select
import com.tordevex.app.domain.entities.SelectImage
import com.tordevex.app.domain.entities.SelectWord
import com.tordevex.app.domain.entities.WordDirection
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class RoomUnfinishedLevelsRepository(
    private val crosswordLevelsDao: CrosswordLevelsDao,
    private val selectLevelsDao: SelectLevelsDao,
    private val crosswordWordsDao: CrosswordWordsDao,
    private val selectItemsDao: SelectItemsDao,
    private val wordsDao: TopicWordsDao
) : UnfinishedLevelsRepository {

    override fun save(topicId: Int, levels: List<GameLevel>) {
        // The index is the level's position in the whole mixed list, not within its own kind, so
        // sorting on read restores the original interleaving; a level of any other subtype matches
        // no branch and is not written.
        levels.forEachIndexed { index, level ->
                        when (level) {
                is Select -> saveLevel(topicId, index, level)
                is CrosswordLevel -> saveLevel(topicId, index, level)
            }
        }
    }

    private fun saveLevel(topicId: Int, index: Int, level: Select) {
        // The DAO returns the new row id as a Long, which is narrowed to Int for the child rows'
        // levelId.
        val levelId = selectLevelsDao.save(
                SelectLevelModel(
                        gameType = level.gameType,
                        taskDescription = level.specialTaskDescription,
                        taskImage = level.taskImage,
                        taskWord = level.taskWord,
                        taskWordSound = level.taskWordSound,
                        answerIndex = level.answerIndex,
                        topicId = topicId,
                        positionIndex = index
                )
        )

        // Images and words share one table: the text column holds the URL or the word, and the
        // type name stored beside it tells the reader which entity to rebuild.
        val levelItems = level.items.map {
            when (it) {
                is SelectImage -> SelectItemModel(
                        textValue = it.url,
                        valueType = SelectItemType.IMAGE.name,
                        levelId = levelId.toInt()
                )
                is SelectWord -> SelectItemModel(
                        textValue = it.word,
                        valueType = SelectItemType.WORD.name,
                        levelId = levelId.toInt()
                )
            }
        }

        selectItemsDao.save(levelItems)
    }

    /**
     * Same parent-then-children order as the select case, because the words need the generated
     * level id.
     */
    private fun saveLevel(topicId: Int, index: Int, level: CrosswordLevel) {
        val levelId = crosswordLevelsDao.save(
                CrosswordLevelModel(
                        topicId = topicId,
                        positionIndex = index,
                        height = level.height,
                        width = level.width
                )
        )

        val levelWords = level.words.map {
            // The direction is stored by enum name and turned back into a WordDirection with
            // enumValueOf when read.
            CrosswordWordModel(
                    levelId = levelId.toInt(),
                    direction = it.direction.name,
                    number = it.number,
                    startRow = it.startRow,
                    startColumn = it.startColumn,
                    word = it.word,
                    hint = it.hint
            )
        }

        crosswordWordsDao.save(levelWords)
    }

    /**
     * For example, a select at 0, a crossword at 1 and a select at 2 first merge as crossword(1),
     * select(0), select(2); sorting by the first element gives select, crossword, select.
     */
    override fun getByTopicId(topicId: Int): List<GameLevel> {
        return (prepareCrosswordLevels(crosswordLevelsDao.getByTopicId(topicId)) +
                prepareSelectLevels(selectLevelsDao.getByTopicId(topicId), topicId))
                .sortedBy { it.first }
                .map { it.second }
    }

    override fun getByTopicIdWithUpdates(topicId: Int): Observable<List<GameLevel>> {
        // combineLatest emits only after both level queries have emitted once, then again each
        // time either one emits, reusing the other's latest list.
        return Observable.combineLatest(
                crosswordLevelsDao.getByTopicIdWithUpdates(topicId).toObservable(),
                selectLevelsDao.getByTopicIdWithUpdates(topicId).toObservable(),
                BiFunction<List<CrosswordLevelModel>, List<SelectLevelModel>,
                        List<GameLevel>> { crosswordLevels, selectLevels ->
                    (prepareCrosswordLevels(crosswordLevels) +
                            prepareSelectLevels(selectLevels, topicId))
                            .sortedBy { it.first }
                            .map { it.second }
                }
        ).onErrorReturn {
            // Any error in either source or in the mapping, such as a level with no child rows,
            // produces one empty list and then ends the stream.
            emptyList()
        }
    }

    private fun prepareCrosswordLevels(
            crosswordLevelModels: List<CrosswordLevelModel>
    ): List<Pair<Int, GameLevel>> {
        // With no levels the child table is not queried and orEmpty yields an empty list;
        // otherwise every crossword word row is loaded and grouped by levelId.
        return crosswordLevelModels.takeIf { it.isNotEmpty() }?.let { crosswordLevels ->
            val words = crosswordWordsDao.getAll().groupBy { it.levelId }
            // The non-null assertion throws when a level has no word rows, since the grouped map
            // then lacks its id.
            crosswordLevels.map { level ->
                val currentWords = words[level.levelId]!!
                        .map { word ->
                            CrosswordWord(
                                    word = word.word,
                                    hint = word.hint,
                                    startRow = word.startRow,
                                    startColumn = word.startColumn,
                                    direction = enumValueOf<WordDirection>(word.direction),
                                    number = word.number
                            )
                        }
                level.positionIndex to CrosswordLevel(
                        height = level.height,
                        width = level.width,
                        words = currentWords
                )
            }
        }.orEmpty()
    }

    private fun prepareSelectLevels(
            selectLevelModels: List<SelectLevelModel>,
            topicId: Int
    ): List<Pair<Int, GameLevel>> {
        // Word sounds are keyed by learnWord; associateBy keeps the last entry for a repeated
        // word.
        val soundsMap = wordsDao.get(topicId).associateBy { it.learnWord }
        return selectLevelModels.takeIf { it.isNotEmpty() }?.let { selectLevels ->
            val items = selectItemsDao.getAll().groupBy { it.levelId }
            // As with crosswords, a select level with no item rows makes the non-null assertion
            // below throw.
            selectLevels.map { level ->
                val currentAnswers = items[level.levelId]!!
                        .map { item ->
                            when (enumValueOf<SelectItemType>(item.valueType)) {
                                SelectItemType.IMAGE -> SelectImage(item.textValue)
                                // The sound is found by exact text match with the stored word and
                                // is null when the topic has no such word.
                                SelectItemType.WORD -> SelectWord(
                                        word = item.textValue,
                                        sound = soundsMap[item.textValue]?.soundLink
                                )
                            }
                        }
                // The position index travels with the level so the caller can merge and sort both
                // kinds together.
                level.positionIndex to Select(
                        gameType = level.gameType,
                        specialTaskDescription = level.taskDescription,
                        taskImage = level.taskImage,
                        taskWord = level.taskWord,
                        taskWordSound = level.taskWordSound,
                        items = currentAnswers,
                        answerIndex = level.answerIndex
                )
            }
        }.orEmpty()
    }

    override fun deleteByTopicId(topicId: Int) {
        // Level ids are read before the parent rows are deleted, because after that deletion they
        // can no longer be found by topic.
        val crosswordLevels = crosswordLevelsDao.getByTopicId(topicId)
        val crosswordLevelIds = crosswordLevels.map { it.levelId }
        // Child rows go first, using those ids, so no word or item row is left pointing at a
        // deleted level.
        crosswordWordsDao.deleteByLevelIds(crosswordLevelIds)
        crosswordLevelsDao.deleteByTopicId(topicId)
        val selectLevels = selectLevelsDao.getByTopicId(topicId)
        val selectLevelIds = selectLevels.map { it.levelId }
        selectItemsDao.deleteByLevelIds(selectLevelIds)
        selectLevelsDao.deleteByTopicId(topicId)
    }
}
