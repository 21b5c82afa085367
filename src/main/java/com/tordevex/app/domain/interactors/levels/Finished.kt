/*
 * Final load result carrying the score reached when a topic's levels finish.
 */
package com.tordevex.app.domain.interactors.levels

class Finished(val scores: Int) : LoadingResult()
