/*
 * Shows a total and one row per statistic item from the presenter's state. Each render rewrites
 * the total and replaces the whole list. The private adapter binds a single row layout per item,
 * showing the topic number, name and scores.
 */
package com.tordevex.app.presentation.features.statistics

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.ixtemex.simplemvp.android.support.activity.MvpCompatActivity

import com.tordevex.app.R
import com.tordevex.app.databinding.ActivityStatisticsBinding
import com.tordevex.app.databinding.ItemStatisticBinding
import com.tordevex.app.domain.interactors.statistics.StatisticItemContract
import com.tordevex.app.presentation.di.Injector
import com.tordevex.app.presentation.di.statistics.StatisticsModule
import com.tordevex.app.presentation.util.inflate

import java.io.Serializable

/**
 * The total scores and the best scores of each topic of the scanned set.
 */
class StatisticsActivity : MvpCompatActivity<StatisticsView, StatisticsPresenter>() {

    private val binding by lazy { ActivityStatisticsBinding.inflate(layoutInflater) }
    /**
     * The adapter is kept across renders, and only its items change.
     */
    private val adapter = StatisticsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarInclude.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbarInclude.textViewTitle.text = getString(R.string.statistics_title)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun getMvpView() = object : StatisticsView {
        override fun render(state: StatisticsViewState) {
            // Until the first read finishes, the empty state shows 0 and no rows.
            binding.textViewScores.text = state.totalScores.toString()
            adapter.items = state.items
        }
    }

    override fun createPresenter(state: Serializable?) =
        Injector.getComponent().plus(StatisticsModule()).presenter

    private class StatisticsAdapter : RecyclerView.Adapter<StatisticsAdapter.Holder>() {
        /**
         * Setting the list redraws all rows at once, with no comparison of old and new items.
         */
        var items: List<StatisticItemContract> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: ItemStatisticBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * There is only one row layout, so viewType is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemStatisticBinding.bind(parent.inflate(R.layout.item_statistic)))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val item = items[position]
            /**
             * Numbers go through toString, since a TextView given a bare Int would read it as a
             * string resource id.
             */
            textViewTopicNumber.text = item.topicNumber.toString()
            textViewTopicName.text = item.topicName
            textViewScores.text = item.topicScores.toString()
        }

        override fun getItemCount() = items.size
    }
}
