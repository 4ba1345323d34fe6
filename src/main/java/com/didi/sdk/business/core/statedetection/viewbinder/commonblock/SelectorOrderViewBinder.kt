/*
 * Renders one SelectorOrder row of the cyborg-order card's list as a MultiType item binder.
 * onCreateViewHolder inflates the row, the ViewHolder looks up its title and divider once, and
 * onBindViewHolder fills them for each item.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.peltelin.driver.R
import me.drakeet.multitype.ItemViewBinder

/** One order of the cyborg-order card: its text, with a divider below all but the last. */
class SelectorOrderViewBinder(private val context: Context) :
    ItemViewBinder<StateDetectSelectorOrderListResponse.SelectorOrder, SelectorOrderViewBinder.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_selector_order_title)
        val divider: View = view.findViewById(R.id.v_selector_order_divider)
    }

    /**
     * Inflates through the binder's own context rather than the given inflater, and with attach
     * false, because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.hh_state_detection_item_selector_order, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectSelectorOrderListResponse.SelectorOrder) {
        holder.title.text = item.title
        // The divider hides only for an item whose isLast is set, so the list's final order must
        // be marked, or every row keeps its divider.
        holder.divider.visibility = if (item.isLast) View.GONE else View.VISIBLE
    }
}
