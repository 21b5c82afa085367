package com.tordevex.app.domain.interactors.levels.unfinished

/**
 * Every level was passed; scores is the topic's result on the 0–10 scale.
 */
class FinishedLevels(val scores: Int) : LevelsState()
