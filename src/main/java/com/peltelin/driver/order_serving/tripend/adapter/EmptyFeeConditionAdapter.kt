/*
 * Shows each ConditionResult of a list as one text row, in list order; each holder wraps a single
 * KfTextView made in code, and binding only sets that view's text.
 */
package com.peltelin.driver.order_serving.tripend.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.order_serving.tripend.pojo.TripEndDetail

/** One row per condition of the empty-driving reward. */
class EmptyFeeConditionAdapter(private val context: Context, private val list: List<TripEndDetail.ConditionResult>) :
    RecyclerView.Adapter<EmptyFeeConditionAdapter.Holder>() {

    class Holder(val text: KfTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(KfTextView(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * A null conditionName leaves the row blank, since a TextView shows null text as empty.
         */
        holder.text.text = list[position].conditionName
    }

    override fun getItemCount() = list.size
}
