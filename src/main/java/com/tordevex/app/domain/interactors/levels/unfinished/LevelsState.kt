package com.tordevex.app.domain.interactors.levels.unfinished

/**
 * A topic's saved levels as the game sees them: still being played, or all passed.
 */
sealed class LevelsState
