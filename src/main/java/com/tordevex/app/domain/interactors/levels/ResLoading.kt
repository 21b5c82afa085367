/*
 * Progress of media preparation before levels load, given as progress out of maxProgress.
 */
package com.tordevex.app.domain.interactors.levels

class ResLoading(val progress: Int, val maxProgress: Int) : LoadingResult()
