/*
 * Gson target for one word of a topic, with optional sound and image links.
 */
package com.tordevex.app.domain.interactors.init

class WordData(
        var local: String,
        var learn: String,
        var sound_link: String?,
        var img_link: String?
)
