/*
 * Lists the level kinds; generateLevel needs a branch for each constant.
 */
package com.tordevex.app.domain.interactors.levels.create

enum class GameType {
    LEARN_BY_IMAGE,
    IMAGE_BY_LEARN,
    LOCAL_BY_SOUND,
    LEARN_BY_LOCAL,
    LOCAL_BY_LEARN,
    CROSSWORD,
}
