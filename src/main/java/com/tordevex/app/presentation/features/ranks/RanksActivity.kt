/*
 * Lists ranks as rows of group headers and rank entries taken from the presenter's state. Each
 * render replaces the whole adapter list. When the state carries a non-negative position, the
 * render also scrolls that row to the top. The private adapter picks the row kind from the item's
 * class, using the layout id as the view type. Rank rows are styled by status: the name's colour
 * and weight change, and locked ranks get a faded icon.
 */
package com.tordevex.app.presentation.features.ranks

import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.ixtemex.simplemvp.android.support.activity.MvpCompatActivity

import com.tordevex.app.R
import com.tordevex.app.databinding.ActivityRanksBinding
import com.tordevex.app.databinding.ItemRankBinding
import com.tordevex.app.databinding.ItemRanksHeaderBinding
import com.tordevex.app.presentation.di.Injector
import com.tordevex.app.presentation.di.ranks.RanksModule
import com.tordevex.app.presentation.themes.RankType
import com.tordevex.app.presentation.themes.getRankIconResIdByScore
import com.tordevex.app.presentation.util.inflate

import java.io.Serializable

/**
 * Every rank by group, the player's current one marked and scrolled to.
 */
class RanksActivity : MvpCompatActivity<RanksView, RanksPresenter>() {

    private val binding by lazy { ActivityRanksBinding.inflate(layoutInflater) }
    /**
     * The adapter is created once with the activity, so each render only swaps its items.
     */
    private val adapter = RanksAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarInclude.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbarInclude.textViewTitle.text = getString(R.string.ranks_title)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Dividers come from RankDividerItemDecoration set to vertical, with its last argument
        // false.
        binding.recyclerView.addItemDecoration(
            RankDividerItemDecoration(this, RankDividerItemDecoration.VERTICAL, false)
        )
    }

    override fun getMvpView() = object : RanksView {
        override fun render(state: RanksViewState) {
            adapter.items = state.items
            // A null or negative position leaves the scroll where it is. A position of 5 puts row
            // 5 flush at the top, because the offset is 0.
            state.scrollToPos?.takeIf { it >= 0 }?.let {
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
            }
        }
    }

    override fun createPresenter(state: Serializable?) =
        Injector.getComponent().plus(RanksModule()).getPresenter()

    private class RanksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Setting the list redraws every row; old and new items are not compared.
        var items: List<RankItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class HeaderHolder(val binding: ItemRanksHeaderBinding) : RecyclerView.ViewHolder(binding.root)
        class RankHolder(val binding: ItemRankBinding) : RecyclerView.ViewHolder(binding.root)

        // Layout resource ids double as view types, so onCreateViewHolder can inflate the type
        // directly.
        override fun getItemViewType(position: Int) = when (items[position]) {
            is RankItem.Header -> R.layout.item_ranks_header
            is RankItem.RankInfo -> R.layout.item_rank
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = parent.inflate(viewType)
            // Any type other than the header layout is treated as a rank row.
            return if (viewType == R.layout.item_ranks_header) {
                HeaderHolder(ItemRanksHeaderBinding.bind(view))
            } else {
                RankHolder(ItemRankBinding.bind(view))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                is RankItem.Header -> (holder as HeaderHolder).binding.textViewRanksType.setText(
                    if (item.type == RankType.WILD_PETS) R.string.pets_wild else R.string.pets_home
                )
                is RankItem.RankInfo -> with((holder as RankHolder).binding) {
                    // The icon is picked from this rank's own scores value, not from the player's
                    // total.
                    imageViewIcon.setImageResource(getRankIconResIdByScore(item.rank.scores))
                    textViewName.text = item.rank.name
                    textViewScores.text = item.rank.scores.toString()
                    val color = when (item.status) {
                        RankStatus.PAST -> R.color.colorRankPast
                        RankStatus.CURRENT -> R.color.colorRankCurrent
                        RankStatus.LOCKED -> R.color.colorRankLocked
                    }
                    textViewName.setTextColor(ContextCompat.getColor(root.context, color))
                    // Typeface and alpha are set for every status because recycled holders keep
                    // the values of their previous row.
                    textViewName.setTypeface(null, if (item.status == RankStatus.CURRENT) Typeface.BOLD else Typeface.NORMAL)
                    // Locked ranks show the icon at 30% opacity.
                    imageViewIcon.alpha = if (item.status == RankStatus.LOCKED) 0.3f else 1f
                }
            }
        }

        override fun getItemCount() = items.size
    }
}
