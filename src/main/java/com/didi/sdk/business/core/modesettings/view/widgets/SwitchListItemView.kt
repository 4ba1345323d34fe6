/*
 * Shows up to two selectable option cards in one ConstraintLayout. Each card gets a title, an
 * optional image, and either tag labels or a description from a GoodOrderInfo.RangeItems. update
 * chooses which cards are visible and passes each item to bindCard, which also sets up the click
 * handling. A click either calls the registered callback directly or first opens a BoxService page
 * and reports back only when the callback source is 1. Label colors and rounded backgrounds come
 * from fontColor and getRoundedBg, chosen by the item's selected flag.
 */
package com.didi.sdk.business.core.modesettings.view.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.didi.sdk.business.api.BoxService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.GoodOrderInfo
import com.didi.sdk.foundation.tools.SIUtil
import com.didi.sdk.tools.utils.DrawableUtil
import com.didi.sdk.tools.utils.ktx.ColorExt
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

class SwitchListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 选中监听
     */
    private var onCardClick: ((GoodOrderInfo.RangeItems) -> Unit)? = null

    /**
     * 第一个卡片
     */
    private val itemView1: ConstraintLayout

    /**
     * 第二个卡片
     */
    private val itemView2: ConstraintLayout

    init {
        // Inflation attaches the container to this view and must run before the findViewById calls
        // below, which look up the two card slots inside it.
        LayoutInflater.from(context).inflate(R.layout.hh_modesettings_layout_switch_item_page_container, this)
        itemView1 = findViewById(R.id.item_card1)
        itemView2 = findViewById(R.id.item_card2)
    }


    /**
     * 更新数据
     */
    fun update(list: ArrayList<GoodOrderInfo.RangeItems>) {
        // An empty list changes nothing, so both cards keep the visibility and content left by the
        // previous call.
        if (list.isNotEmpty()) {
            itemView1.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the second slot reserved in the layout when only
            // one item arrives.
            itemView2.visibility = View.INVISIBLE
            bindCard(itemView1, list[0], 0)
        }
        // Only the first two items are used; a list of three binds items 0 and 1 and ignores item
        // 2.
        if (list.size > 1) {
            itemView2.visibility = View.VISIBLE
            bindCard(itemView2, list[1], 1)
        }
    }


    /**
     * 绑定数据
     *
     * @param cardView 相应布局
     * @param bean     绑定数据
     */
    private fun bindCard(cardView: View, bean: GoodOrderInfo.RangeItems, position: Int) {
        val titleTv: KfTextView = cardView.findViewById(R.id.tv_switch_item_card_title)
        val descTv: KfTextView = cardView.findViewById(R.id.tv_switch_item_card_desc)
        val labelLayout: ConstraintLayout = cardView.findViewById(R.id.cl_modesettings_label)
        val labelTv1: KfTextView = cardView.findViewById(R.id.tv_modesettings_label_1)
        val labelTv2: KfTextView = cardView.findViewById(R.id.tv_modesettings_label_2)
        val cardImg = cardView.findViewById<NetImageView>(R.id.iv_switch_item_card_img)
        // 标题
        SIUtil.setText(titleTv, bean.title)
        // 选中状态

        cardView.isSelected = bean.isSelect
        // The selected flag goes to both the card and its title so their selected-state appearance
        // matches the item.
        titleTv.isSelected = bean.isSelect


        if (!bean.imageUrl.isNullOrEmpty()) {
            cardImg.visibility = View.VISIBLE
            cardImg.load(src = bean.imageUrl)
        } else {
            cardImg.visibility = View.GONE
        }


        // 描述信息和标签信息
        val tagList = bean.tagList
        if (!tagList.isNullOrEmpty()) {
            // Labels take priority: if at least one tag has text, the label row shows and the
            // description is hidden, even when desc is set.
            if (tagList.any { !it.text.isNullOrEmpty() }) {
                labelLayout.visibility = View.VISIBLE
                descTv.visibility = View.GONE
                val label1Bean = tagList.getOrNull(0)
                // tagList is non-empty here, so the first tag always exists; a blank first tag
                // hides only labelTv1, while a second tag with text still shows.
                if (label1Bean != null) {
                    if (!label1Bean.text.isNullOrEmpty()) {
                        labelTv1.visibility = View.VISIBLE
                        SIUtil.setText(labelTv1, label1Bean.text)
                        labelTv1.setTextColor(fontColor(bean.isSelect, label1Bean))
                        labelTv1.background = getRoundedBg(bean.isSelect, label1Bean)
                    } else {
                        labelTv1.visibility = View.GONE
                    }
                }
                // 没有第二个标签时隐藏
                val label2Bean = tagList.getOrNull(1)
                if (label2Bean != null) {
                    if (!label2Bean.text.isNullOrEmpty()) {
                        labelTv2.visibility = View.VISIBLE
                        SIUtil.setText(labelTv2, label2Bean.text)
                        labelTv2.setTextColor(fontColor(bean.isSelect, label2Bean))
                        labelTv2.background = getRoundedBg(bean.isSelect, label2Bean)
                    } else {
                        labelTv2.visibility = View.GONE
                    }
                } else {
                    labelTv2.visibility = View.GONE
                }
            } else {
                // Tags are present but none has text, so neither labels nor description appear.
                labelLayout.visibility = View.GONE
                descTv.visibility = View.GONE
            }
        } else {
            // 无标签时展示描述信息
            labelLayout.visibility = View.GONE
            // Only this branch writes the description, so it appears only when tagList is null or
            // empty.
            descTv.visibility = View.VISIBLE
            SIUtil.setText(descTv, bean.desc)
            descTv.isSelected = bean.isSelect
        }

        cardView.setOnClickListener {
            val jumpUrl = bean.boxInfo
            // With boxInfo, the selection is reported only after BoxService calls back with
            // callbackSrc 1, and other values drop the click; without it, the callback fires
            // immediately.
            if (jumpUrl != null) {
                BoxService.getInstance()
                    .open(
                        ContextProviderService.getInstance().getContext(),
                        jumpUrl.url,
                        { callbackSrc, errno, url -> if (callbackSrc == 1) onCardClick?.invoke(bean) }
                    )
            } else {
                onCardClick?.invoke(bean)
            }


        }

    }

    /**
     * Selected tags use selectedFontColor, otherwise fontColor, each passing a color resource as
     * the second argument to ColorExt.parseColor.
     */
    fun fontColor(isSelect: Boolean, bean: GoodOrderInfo.TagListItems): Int {
        return if (isSelect) {
            ColorExt.parseColor(bean.selectedFontColor, R.color.white)

        } else {
            ColorExt.parseColor(bean.fontColor, R.color.color_999999)
        }
    }


    fun setOnCardClickListener(cardClick: (GoodOrderInfo.RangeItems) -> Unit) {
        onCardClick = cardClick
    }

    /**
     * 创建圆角背景
     *
     * @param isSelect 是否选中
     * @param bean     标签数据
     * @return background
     */
    private fun getRoundedBg(isSelect: Boolean, bean: GoodOrderInfo.TagListItems): GradientDrawable {

        // Uses the same selected/unselected split as fontColor, applied separately to the fill and
        // the border.
        val backgroundColor = if (isSelect) {
            ColorExt.parseColor(bean.selectedBgColor, R.color.transparent)
        } else {
            ColorExt.parseColor(bean.bgColor, R.color.transparent)
        }

        val borderColor = if (isSelect) {
            ColorExt.parseColor(bean.selectedBorderColor, R.color.white)
        } else {
            ColorExt.parseColor(bean.borderColor, R.color.color_DADADA)
        }

        // Radius and border width come from dimension resources in pixels; toInt truncates the
        // width, so 0.5dp at density 3 (1.5px) becomes 1px.
        return DrawableUtil.createBorderDrawable(backgroundColor, borderColor, context.resources.getDimension(R.dimen._25_dp), context.resources.getDimension(R.dimen._0_5_dp).toInt())
    }


}
