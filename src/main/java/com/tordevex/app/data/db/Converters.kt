/*
 * Lets Room store GameType columns as the constant's name text and turn that text back into the
 * constant.
 */
package com.tordevex.app.data.db

import androidx.room.TypeConverter

import com.tordevex.app.domain.interactors.levels.create.GameType

class Converters {
    @TypeConverter
    fun gameTypeToString(gameType: GameType): String = gameType.name

    @TypeConverter
    fun stringToGameType(str: String): GameType = GameType.valueOf(str)
}
