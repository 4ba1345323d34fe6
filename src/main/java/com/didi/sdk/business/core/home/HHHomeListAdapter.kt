package com.didi.sdk.business.core.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.viewholder.protocol.HomePlatformRulesViewHolder

/** The home list: each item is shown by the holder of its type. */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.AbsViewHolder>() {

    var items: List<HomeItemViewType.ItemData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)
    }

    override fun getItemViewType(position: Int) = items[position].getType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder = when (viewType) {
        HomeItemViewType.ItemViewType.TYPE_HOME_CARD -> HomePlatformRulesViewHolder.build(parent)
        else -> throw IllegalArgumentException("no holder for type $viewType")
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) = holder.bind(items[position], position)

    override fun getItemCount() = items.size
}
