/*
 * Rank with an image link, a name and a scores value.
 */
package com.tordevex.app.domain.entities

class Rank (
    val imgLink: String,
    val name: String,
    val scores: Int
)
