/*
 * Gives a progress count and its maximum, for levels or resource loading.
 */
package com.tordevex.app.presentation.features.game

class ProgressViewState(val progress: Int, val maxProgress: Int)
