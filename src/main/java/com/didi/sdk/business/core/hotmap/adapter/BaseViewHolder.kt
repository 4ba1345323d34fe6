/*
 * Base holder for hot-map panel rows. Subclasses implement bind, and the three list helpers share
 * one routine that rebuilds a LinearLayout with one TextView per string.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo

/** A row of the hot-map panel; its text lists show one text per entry, or hide when empty. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: KFPanelInfo.IMultiItemType)

    fun bindExtraInfo(layout: LinearLayout, texts: List<String>?) = bindTexts(layout, texts)

    fun bindTags(layout: LinearLayout, texts: List<String>?) = bindTexts(layout, texts)

    fun bindLabels(layout: LinearLayout, texts: List<String>?) = bindTexts(layout, texts)

    private fun bindTexts(layout: LinearLayout, texts: List<String>?) {
        // Clearing first keeps a recycled row from stacking old texts. A null or empty list leaves
        // the layout empty and gone, while ["A","B"] gives two views, each with 16 px of right
        // padding.
        layout.removeAllViews()
        layout.visibility = if (texts.isNullOrEmpty()) View.GONE else View.VISIBLE
        texts?.forEach { layout.addView(TextView(layout.context).apply { text = it; setPadding(0, 0, 16, 0) }) }
    }
}
