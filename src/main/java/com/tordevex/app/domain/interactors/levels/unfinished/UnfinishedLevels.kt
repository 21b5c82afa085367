package com.tordevex.app.domain.interactors.levels.unfinished

import com.tordevex.app.domain.interactors.levels.GameLevelsContract

/**
 * The level at levels.index is the next one to play.
 */
class UnfinishedLevels(val levels: GameLevelsContract) : LevelsState()
