package com.tordevex.app.presentation.features.ranks

import com.tordevex.app.domain.entities.Rank
import com.tordevex.app.presentation.themes.RankType

/**
 * A row of the ranks list: a group header or a rank.
 */
sealed class RankItem {
    /**
     * A group title row; only its type is shown.
     */
    class Header(val type: RankType) : RankItem()
    class RankInfo(val rank: Rank, val type: RankType, val status: RankStatus) : RankItem()
}
