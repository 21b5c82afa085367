/*
 * Word pair for a topic with optional image and sound links.
 */
package com.tordevex.app.domain.entities

class TopicWord (
    val localWord: String,
    val learnWord: String,
    val imgLink: String?,
    val soundLink: String?,
    val topicId: Int
)
