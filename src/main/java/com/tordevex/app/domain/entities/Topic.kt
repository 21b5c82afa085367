/*
 * Topic with id, number, name, code and optional media links.
 */
package com.tordevex.app.domain.entities

class Topic (
    val topicId: Int,
    val number: Int,
    val name: String,
    val code: String,
    val videoLink: String?,
    val audioLink: String?,
    val audioImgLink: String?
)
