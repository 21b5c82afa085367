/*
 * Gson target for one topic in an init asset; the snake_case field names match the JSON keys.
 */
package com.tordevex.app.domain.interactors.init

class TopicData(
        var number: Int,
        var name: String,
        var audio_link: String?,
        var audio_img_link: String?,
        var video_link: String?,
        var games: List<GameData>,
        var words: List<WordData>
)
