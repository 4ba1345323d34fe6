/*
 * Wraps a HomePlatformRulesView as a home list row. build creates the view from the parent's
 * context. bind passes the item's ServInfo payload to the view only when both the item type and
 * the payload class match.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter

class HomePlatformRulesViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast fails at construction for any other view class; build always supplies a
     * HomePlatformRulesView.
     */
    private val _view: HomePlatformRulesView = itemView as HomePlatformRulesView

    companion object {
        fun build(root: ViewGroup): HomePlatformRulesViewHolder {
            return HomePlatformRulesViewHolder(
                HomePlatformRulesView(root.context)
            )
        }
    }

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // Item type 12 carries the platform rules service info
        if (itemData.getType() == HomeItemViewType.ItemViewType.TYPE_HOME_CARD && itemData.getData() is HomePageInfo.ServInfo) {
            _view.bind(itemData.getData() as HomePageInfo.ServInfo)
        } else if (AppInfoService.instance.isDebug) {
            // A mismatch throws only when the app reports debug; otherwise the row keeps its
            // previous content.
            throw IllegalStateException("The type(${itemData.getType()}) mismatch, expect type is 12")
        }
    }
}
