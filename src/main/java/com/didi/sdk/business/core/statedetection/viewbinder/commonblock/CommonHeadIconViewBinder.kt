/*
 * Binds a CommonHeadIconBean into a single-image row of a multitype list. onCreateViewHolder
 * inflates the head-icon layout without attaching it to the parent, and onBindViewHolder loads the
 * bean's iconUrl into its image view.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommomHeadIconBinding
import me.drakeet.multitype.ItemViewBinder

class CommonHeadIconViewBinder :
    ItemViewBinder<CommonHeadIconBean, CommonHeadIconViewBinder.ViewHolder>() {
    class ViewHolder(val binding: HhStateDetectionItemCommomHeadIconBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding =
            HhStateDetectionItemCommomHeadIconBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommonHeadIconBean) {
        // This is called on every bind, including for recycled holders, with the current item's
        // iconUrl.
        holder.binding.ivHeadIcon.load(item.iconUrl)
    }
}
