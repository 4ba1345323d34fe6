/*
 * Shows a single tappable title row for a county region entry. The constructor inflates the layout
 * and looks up the title view. refreshSwitchFoldInfo then hides or shows the row, sets the title
 * and attaches the click handler, so it must run before a tap does anything. A tap opens the
 * region's url through WebService unless it counts as a fast repeated click.
 */
package com.didi.sdk.business.core.modesettings.view.widgets.countyorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.WebService
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.foundation.tools.setTextSafely
import com.didi.sdk.tools.utils.DoubleClickUtil
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView

/**
 * 区县单入口模式： 折叠布局；详情见CountyOrder.kt
 *
 */
class CountyOrderSwitchFoldView : LinearLayout {

    /**
     * Assigned in initView during construction, so it is set before refreshSwitchFoldInfo can use
     * it.
     */
    private lateinit var mTitleTv: KfTextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        initView(context)
    }


    private fun initView(context: Context) {
        // Passing this as the root attaches the inflated layout as children of this LinearLayout.
        val contentView: View = LayoutInflater.from(getContext()).inflate(R.layout.hh_modesettings_layout_county_order_switch_fold, this)
        mTitleTv = contentView.findViewById<KfTextView>(R.id.county_order_switch_fold_title_tv)
    }

    /**
     * 根据数据刷新显示；数据为空或标题为空，则不展示该入口
     */
    fun refreshSwitchFoldInfo(switchInfo: CountyOrder.CountyRegion?) {
        val linkInfo: CountyOrder.CountyInfo? = switchInfo?.countyInfo
        // A null switchInfo also makes linkInfo null, so the empty-title check hides the row in
        // that case too.
        if (switchInfo?.isHidden == true ||
                StringUtils.isEmpty(linkInfo?.title)) {
            // 无数据、被标记隐藏或标题为空时不展示该入口
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // 设置标题信息
        setTextSafely(mTitleTv, linkInfo?.title)

        // 点击跳转链接
        this.setOnClickListener { onFoldClick(switchInfo, this) }
    }


    /**
     * The listener is replaced on each refresh, so a tap uses the region from the latest refresh.
     */
    private fun onFoldClick(region: CountyOrder.CountyRegion?, foldView: CountyOrderSwitchFoldView) {
        // 防止重复点击
        if (DoubleClickUtil.isFastDoubleClick()) {
            return
        }

        val url: String? = region?.countyInfo?.url
        // The null check also smart-casts url to a non-null String for openUrl.
        if (url == null || StringUtils.isEmpty(url)) {
            return
        }
        WebService.getInstance().openUrl(foldView.context, url)
    }
}
