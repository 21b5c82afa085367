/*
 * Gson target for one game entry in an init JSON asset; field names match the JSON keys.
 */
package com.tordevex.app.domain.interactors.init

class GameData(
        var type: String,
        var count: Int,
        var task_text: String?
)
