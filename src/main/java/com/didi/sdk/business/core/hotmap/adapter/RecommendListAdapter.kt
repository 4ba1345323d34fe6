/*
 * Shows the recommendation rows. Every position, whatever its type, gets a
 * RewardRecommendCardViewHolder inflated from the reward card layout and given the click listener.
 * Assigning items replaces the list and redraws all rows.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo

/** The hot-map panel's recommendation list (reward cards). */
class RecommendListAdapter(private val listener: OnRecommendListListener?) : RecyclerView.Adapter<BaseViewHolder>() {

    var items: List<KFPanelInfo.IMultiItemType> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface OnRecommendListListener {
        fun onRewardClick(poi: MapServiceProvider.Poi, id: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = RewardRecommendCardViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.hh_hotmap_item_reward_recommend, parent, false), listener)

    /**
     * Binds the row at this position. Items must be replaced through the setter, or the shown rows
     * drift out of step with getItemCount.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
