/*
 * Renders one card with a header icon, a title and a nested vertical list of orders, binding a
 * single data item from a multitype list. onBindViewHolder skips items that have no orders, then
 * records an exposure and fills the header. It wires a click that records a click and opens the
 * order selector, and points the nested RecyclerView at one MultiTypeAdapter. That adapter and its
 * items list are fields of the binder, so every holder it binds shares them, and each bind
 * replaces their contents.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.api.OrderSelectorApi
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
import com.didi.sdk.business.core.statedetection.track.CyborgOrderTracker
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class CommonCyborgOrderViewBinder(private val mContext: Context) :
    ItemViewBinder<StateDetectSelectorOrderListResponse.Data, CommonCyborgOrderViewBinder.ViewHolder>() {
    private val multiTypeAdapter = MultiTypeAdapter()
    private val items: ArrayList<Any> = ArrayList()

    class ViewHolder(val binding: HhStateDetectionItemCommonCyborgOrderCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding =
            HhStateDetectionItemCommonCyborgOrderCardLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectSelectorOrderListResponse.Data) {
        // Null or empty orders leave the holder with whatever it showed before, and no exposure is
        // tracked.
        if (item.orders.isNullOrEmpty()) {
            return
        }
        CyborgOrderTracker.trackExposure()

        // This runs on every bind, not once per binder instance.
        multiTypeAdapter.register(
            StateDetectSelectorOrderListResponse.SelectorOrder::class.java,
            SelectorOrderViewBinder(mContext)
        )
        holder.run {
            val ivHeadIcon = binding.ivHeadIcon
            ivHeadIcon.load(item.iconUrl)
            binding.tvTitle.text = item.title

            binding.llContent.setOnClickListener {
                CyborgOrderTracker.trackClick()
                // The safe cast yields null when the binder was built with a non-Activity context,
                // and open then receives null.
                OrderSelectorApi.getInstance().open(mContext as? Activity)
            }

            val rvOrders = binding.rvOrders
            rvOrders.layoutManager = KfLinearLayoutManager(mContext)
            rvOrders.isFocusableInTouchMode = false
            rvOrders.adapter = multiTypeAdapter

            // Set on the last order only (it was set on every order but the last)
            item.orders.forEachIndexed { index, order ->
                order.run {
                    // With three orders, only index 2 gets isLast true; indices 0 and 1 get false.
                    isLast = index == item.orders.lastIndex
                }
            }
            // Clearing and refilling the shared list before notifyDataSetChanged makes the nested
            // list show only this item's orders.
            items.clear()
            items.addAll(item.orders)
            multiTypeAdapter.items = items
            multiTypeAdapter.notifyDataSetChanged()
        }
    }
}
