/*
 * Holds one topic's number, name and score for the statistics list.
 */
package com.tordevex.app.domain.interactors.statistics

class StatisticItemContract(
    val topicNumber: Int,
    val topicName: String,
    val topicScores: Int
)
