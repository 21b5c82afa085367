/*
 * Holds the rank rows and the row to scroll to, which is null when empty.
 */
package com.tordevex.app.presentation.features.ranks

class RanksViewState(val items: List<RankItem>, val scrollToPos: Int?) {
    companion object {
        /**
         * A getter, so each read builds a fresh empty state.
         */
        val EMPTY
            get() = RanksViewState(emptyList(), null)
    }
}
