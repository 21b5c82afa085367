/*
 * Load result holding the current level index and the topic's level list.
 */
package com.tordevex.app.domain.interactors.levels

import com.tordevex.app.domain.entities.GameLevel

class GameLevelsContract(val index: Int, val levels: List<GameLevel>) : LoadingResult()
