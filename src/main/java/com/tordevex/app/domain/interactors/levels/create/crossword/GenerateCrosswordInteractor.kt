package com.tordevex.app.domain.interactors.levels.create.crossword

import com.tordevex.app.domain.entities.CrosswordLevel
import com.tordevex.app.domain.entities.TopicWord

interface GenerateCrosswordInteractor {
    /**
     * Lays the topic's learn words out as a crossword; a word that crosses no other is left out.
     */
    fun generate(words: List<TopicWord>): CrosswordLevel
}
