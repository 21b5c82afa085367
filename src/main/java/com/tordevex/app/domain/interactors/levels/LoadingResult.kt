/*
 * Closed set of states a level-loading stream can emit, which allows an exhaustive when.
 */
package com.tordevex.app.domain.interactors.levels

sealed class LoadingResult
