/*
 * Singleton result emitted when preparing the topic's media fails.
 */
package com.tordevex.app.domain.interactors.levels

object LoadingError : LoadingResult()
