/*
 * Decides whether to show a review, from stored or given statistics.
 */
package com.tordevex.app.domain.interactors.review

import com.tordevex.app.domain.entities.Statistic

interface CanShowReviewInteractor {
    fun canShowReview(): Boolean
    fun canShowReview(statistics: List<Statistic>): Boolean
}
