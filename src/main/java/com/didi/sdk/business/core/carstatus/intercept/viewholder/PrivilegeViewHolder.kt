/*
 * Binds PrivilegeInfo items into RecyclerView rows through the MultiType ItemViewBinder API.
 * onCreateViewHolder inflates a generated binding, the ViewHolder keeps it, and onBindViewHolder
 * fills the title, highlighted content and tags from each item.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.tools.utils.StringUtils
import me.drakeet.multitype.ItemViewBinder

class PrivilegeViewHolder : ItemViewBinder<HookInfoBoom.PrivilegeInfo, PrivilegeViewHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching the row to RecyclerView, which adds item views itself.
        val binding = HhCarstatusOrderBoomPrivilegeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HookInfoBoom.PrivilegeInfo) {
        val binding = holder.binding

        binding.tvTitle.text = item.title
        ViewUtils.setText(
            binding.tvContent,
            StringUtils.highlight(item.content, 24, HIGHLIGHT_COLOR, true)
        )

        // Tags are set on every bind, so a reused row shows the current item's tags.
        binding.tagFlowLayout.setTags(item.tags)
    }

    class ViewHolder(
        val binding: HhCarstatusOrderBoomPrivilegeItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Resolved once when the companion initializes, so every bound item shares the same color
         * value.
         */
        private val HIGHLIGHT_COLOR = ViewUtils.getColor(R.color.color_FA6528)
    }
}
