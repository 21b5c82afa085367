/*
 * Builds a new, shuffled set of game levels for a topic and stores it as the topic's unfinished
 * levels. create drops the old unfinished levels, reads the topic's words and its per-type level
 * counts, and calls generateLevel once for each counted level. generateLevel builds a four-option
 * Select for each choice type, drawing words through getNewWord, or hands the crossword type to
 * the crossword generator. One usedWords set, keyed by learnWord, is shared by all levels of a
 * single create call, so a correct answer repeats only after the eligible words run out.
 */
package com.tordevex.app.domain.interactors.levels.create

import android.util.Log
import com.tordevex.app.domain.entities.GameInfo
import com.tordevex.app.domain.entities.GameLevel
import com.tordevex.app.domain.entities.PassLevel
import com.tordevex.app.domain.entities.Select
import com.tordevex.app.domain.entities.SelectImage
import com.tordevex.app.domain.entities.SelectWord
import com.tordevex.app.domain.entities.TopicWord
import com.tordevex.app.domain.gateways.repositories.GameCountsRepository
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository
import com.tordevex.app.domain.interactors.GetTopicInteractor
import com.tordevex.app.domain.interactors.levels.create.crossword.GenerateCrosswordInteractor

class CreateLevelsInteractorImpl(
    private val unfinishedLevelsRepository: UnfinishedLevelsRepository,
    private val passLevelsRepository: PassLevelsRepository,
    private val topicWordsRepository: TopicWordsRepository,
    private val getTopicInteractor: GetTopicInteractor,
    private val gameCountsRepository: GameCountsRepository,
    private val generateCrosswordInteractor: GenerateCrosswordInteractor,
) : CreateLevelsInteractor {
    override fun create(topicId: Int) {
        // The old unfinished levels are deleted first, so each call replaces the topic's level set
        // instead of adding to it.
        unfinishedLevelsRepository.deleteByTopicId(topicId);

        getTopicInteractor.getById(topicId)
        val words = topicWordsRepository.getByTopicId(topicId);
        val gameCounts = gameCountsRepository.getByTopicId(topicId);

        val levels = mutableListOf<GameLevel>()
        // This set holds only the correct answers of Select levels, not distractors; it lives for
        // one create call.
        val usedWords = mutableSetOf<String?>()

        // Each entry adds count levels of its type, so counts of 3 for LEARN_BY_IMAGE and 2 for
        // CROSSWORD give 5 levels.
        gameCounts.forEach { gameCount ->
            repeat(gameCount.count) {
                val level = generateLevel(gameCount, words, usedWords)
                levels.add(level)
            }
        }

        // Levels are built grouped by type, and this shuffle mixes the types into one random
        // order.
        levels.shuffle()

        Log.d("TAG", "Levels created (not saved)")

        unfinishedLevelsRepository.save(topicId, levels)
        // After the new levels are saved, the topic's pass record is reset to PassLevel(0, 0).
        passLevelsRepository.save(topicId, PassLevel(0, 0))
    }

    // Picks random words until one is unused and has the required image/sound links
    private fun getNewWord(
        words: List<TopicWord>,
        usedWords: Set<String?>,
        hasOnlySoundWords: Boolean = false,
        hasOnlyImgWords: Boolean = false
    ): TopicWord {
        // Each filter applies only when its flag is set; with both flags false any word passes.
        fun hasRequiredLinks(word: TopicWord) =
            (hasOnlyImgWords && word.imgLink != null || !hasOnlyImgWords) &&
                    (hasOnlySoundWords && word.soundLink != null || !hasOnlySoundWords)

        // Once every word with the required links is used, a used one is taken again, so a topic
        // with fewer such words than it needs still gets its levels.
        val hasNewWord = words.any { !usedWords.contains(it.learnWord) && hasRequiredLinks(it) }
        // words.random() throws on an empty list, and the loop only ends once a drawn word has the
        // required links, so words must hold at least one such word.
        while (true) {
            val word = words.random()

            // When hasNewWord is false, the used check is skipped and any word with the required
            // links is accepted.
            val isNewWord = !hasNewWord || !usedWords.contains(word.learnWord)

            if (isNewWord && hasRequiredLinks(word)) {
                return word;
            }
        }
    }

    private fun generateLevel(
        gameInfo: GameInfo,
        words: List<TopicWord>,
        usedWords: MutableSet<String?>
    ): GameLevel {
        // The correct word is added first and the three distractors after it, so before the
        // shuffle the answer is always at index 0.
        val choiceWords = mutableListOf<TopicWord>()
        Log.d("TAG", "generate level ${gameInfo.type}" )
        // The when must cover every GameType, so a new constant needs its own branch here.
        return when (gameInfo.type) {
            GameType.LEARN_BY_IMAGE -> {
                val selectedWord = getNewWord(words, usedWords, hasOnlyImgWords = true)
                choiceWords.add(selectedWord)

                // Distractors are excluded only against this level's own choices, not against
                // usedWords, so an earlier level's answer can appear here as a wrong option. If
                // the topic has fewer than four distinct learnWords, repeats are allowed.
                repeat(3) {
                    val usedLearnWords = choiceWords.map { it.learnWord }.toSet()
                    // Distractors need no image because only the correct word's image is shown.
                    val nextWord = getNewWord(words, usedLearnWords)
                    choiceWords.add(nextWord)
                }
                choiceWords.shuffle()

                val selectWordsInfo =
                    choiceWords.map { SelectWord(it.learnWord, it.soundLink) }
                        .toList()

                // The answer is found by word text after the shuffle, and indexOfFirst returns the
                // first match if two options share that text.
                val correctIndex =
                    selectWordsInfo.indexOfFirst { it.word == selectedWord.learnWord }

                // The answer is marked used only after the distractors are drawn, so it never
                // blocks their selection.
                usedWords.add(selectedWord.learnWord)
                Select(
                    gameInfo.type,
                    gameInfo.description,
                    taskImage = selectedWord.imgLink,
                    items = selectWordsInfo,
                    answerIndex = correctIndex,
                )
            }

            GameType.IMAGE_BY_LEARN -> {
                val selectedWord = getNewWord(words, usedWords, hasOnlyImgWords = true)
                choiceWords.add(selectedWord)

                repeat(3) {
                    val usedLearnWords = choiceWords.map { it.learnWord }.toSet()
                    // Distractors must have an image here as well, because the !! on imgLink below
                    // relies on every choice having one.
                    val nextWord = getNewWord(words, usedLearnWords, hasOnlyImgWords = true)
                    choiceWords.add(nextWord)
                }
                choiceWords.shuffle()

                // Each choice has a non-null imgLink at this point, since all four were drawn with
                // hasOnlyImgWords = true.
                val selectWordsInfo = choiceWords.map { SelectImage(it.imgLink!!) }.toList()

                val correctIndex =
                    choiceWords.indexOfFirst { it.learnWord == selectedWord.learnWord }

                usedWords.add(selectedWord.learnWord)
                Select(
                    gameInfo.type,
                    gameInfo.description,
                    taskWord = selectedWord.learnWord,
                    taskWordSound = selectedWord.soundLink,
                    items = selectWordsInfo,
                    answerIndex = correctIndex,
                )
            }

            GameType.LOCAL_BY_SOUND -> {
                // The correct word must have a sound link because that sound is the only prompt
                // this level gives.
                val selectedWord = getNewWord(words, usedWords, hasOnlySoundWords = true)
                choiceWords.add(selectedWord)

                repeat(3) {
                    val usedLearnWords = choiceWords.map { it.learnWord }.toSet()
                    val nextWord = getNewWord(words, usedLearnWords)
                    choiceWords.add(nextWord)
                }
                choiceWords.shuffle()

                // The options show localWord, each with its own soundLink, which may be null
                // because distractors were drawn without the sound filter.
                val selectWordsInfo =
                    choiceWords.map { SelectWord(it.localWord, it.soundLink) }.toList()

                val correctIndex =
                    choiceWords.indexOfFirst { it.learnWord == selectedWord.learnWord }

                usedWords.add(selectedWord.learnWord)

                Select(
                    gameInfo.type,
                    gameInfo.description,
                    taskWordSound = selectedWord.soundLink,
                    items = selectWordsInfo,
                    answerIndex = correctIndex,
                )
            }

            GameType.LEARN_BY_LOCAL -> {
                // No links are required because both the prompt and the options are text.
                val selectedWord = getNewWord(words, usedWords)
                choiceWords.add(selectedWord)

                repeat(3) {
                    val usedLearnWords = choiceWords.map { it.learnWord }.toSet()
                    val nextWord = getNewWord(words, usedLearnWords)
                    choiceWords.add(nextWord)
                }
                choiceWords.shuffle()

                val selectWordsInfo =
                    choiceWords.map { SelectWord(it.learnWord, it.soundLink) }.toList()

                val correctIndex =
                    choiceWords.indexOfFirst { it.learnWord == selectedWord.learnWord }

                usedWords.add(selectedWord.learnWord)
                Select(
                    gameInfo.type,
                    gameInfo.description,
                    taskWord = selectedWord.localWord,
                    items = selectWordsInfo,
                    answerIndex = correctIndex,
                )
            }

            GameType.LOCAL_BY_LEARN -> {
                val selectedWord = getNewWord(words, usedWords)
                choiceWords.add(selectedWord)

                repeat(3) {
                    val usedLearnWords = choiceWords.map { it.learnWord }.toSet()
                    val nextWord = getNewWord(words, usedLearnWords)
                    choiceWords.add(nextWord)
                }
                choiceWords.shuffle()

                // The options carry no sound link, unlike the text options of the other branches.
                val selectWordsInfo =
                    choiceWords.map { SelectWord(it.localWord, null) }.toList()

                val correctIndex =
                    choiceWords.indexOfFirst { it.learnWord == selectedWord.learnWord }

                usedWords.add(selectedWord.learnWord)
                Select(
                    gameInfo.type,
                    gameInfo.description,
                    taskWord = selectedWord.learnWord,
                    taskWordSound = selectedWord.soundLink,
                    items = selectWordsInfo,
                    answerIndex = correctIndex,
                )
            }

            GameType.CROSSWORD -> {
                // The crossword gets the whole word list and ignores usedWords, so its words are
                // not marked used and the later Select levels can still pick them.
                generateCrosswordInteractor.generate(words);
            }
        }
    }
}
