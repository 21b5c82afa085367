/*
 * Per-topic statistic holding a maximum score and a count.
 */
package com.tordevex.app.domain.entities

class Statistic (
    val topicId: Int,
    val maxScores: Int,
    val count: Int
)
