package com.didi.sdk.business.core

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.hotmap.adapter.RecommendListAdapter
import com.didi.sdk.business.core.hotmap.adapter.RewardRecommendCardViewHolder
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import com.didi.sdk.business.core.orderselector.api.OrderSelectorApi
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse.Data
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse.SelectorOrder
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.MainActivity
import com.peltelin.driver.R
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListRowsTest {

    private val page = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun list(): RecyclerView {
        val content = page.findViewById<ViewGroup>(R.id.main_content)
        return (0 until content.childCount).map { content.getChildAt(it) }.first { it is RecyclerView } as RecyclerView
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    @Test
    fun pageListShowsPrivilegeHeadIconAndOrderRows() {
        val list = list()
        val rows = (list.adapter as ConcatAdapter).adapters[0] as MultiTypeAdapter
        val orders = listOf(SelectorOrder("A to B"), SelectorOrder("C to D"))
        rows.items = listOf(
            HookInfoBoom.PrivilegeInfo("Boom", "earn {2x}", listOf("night", "airport")),
            CommonHeadIconBean(null),
            Data(orders, null, "Pick an order"))
        rows.notifyDataSetChanged()
        layOut(list)

        val privilege = list.getChildAt(0)
        assertEquals("Boom", privilege.findViewById<TextView>(R.id.tv_title).text.toString())
        val content = privilege.findViewById<TextView>(R.id.tv_content).text as Spanned
        assertEquals("earn 2x", content.toString())
        assertEquals(0xFFFA6528.toInt(), content.getSpans(0, content.length, ForegroundColorSpan::class.java).single().foregroundColor)
        assertEquals(2, privilege.findViewById<ViewGroup>(R.id.tag_flow_layout).childCount)
        assertEquals(true, list.getChildAt(1) is NetImageView)

        val card = list.getChildAt(2)
        assertEquals("Pick an order", card.findViewById<TextView>(R.id.tv_title).text.toString())
        // Only the last order is marked last (no divider under it).
        assertEquals(listOf(false, true), orders.map { it.isLast })
        val inner = card.findViewById<RecyclerView>(R.id.rv_orders)
        layOut(inner)
        assertEquals(View.GONE, inner.getChildAt(1).findViewById<View>(R.id.v_selector_order_divider).visibility)
        card.findViewById<View>(R.id.ll_content).performClick()
        assertEquals(OrderSelectorApi.ACTION, shadowOf(page).nextStartedActivity.action)
    }

    @Test
    fun rewardCardShowsThePlaceAndNavigatesToIt() {
        val clicked = mutableListOf<MapServiceProvider.Poi>()
        val adapter = RecommendListAdapter(object : RecommendListAdapter.OnRecommendListListener {
            override fun onRewardClick(poi: MapServiceProvider.Poi, id: String?) {
                clicked += poi
            }
        })
        val holder = adapter.onCreateViewHolder(list(), 0) as RewardRecommendCardViewHolder
        holder.bind(RewardRecommend("r1", "Station", "2 km", tags = listOf("x2"), lat = 1.5, lng = 2.5))
        assertEquals("Station", holder.itemView.findViewById<TextView>(R.id.reward_recommend_title_tv).text.toString())
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.reward_recommend_labels_ll).visibility)
        assertEquals(1, holder.itemView.findViewById<ViewGroup>(R.id.reward_recommend_tags_ll).childCount)
        holder.itemView.findViewById<View>(R.id.reward_recommend_navi_tv).performClick()
        val poi = clicked.single()
        assertEquals(listOf(1.5, 2.5, "Station", 4), listOf(poi.lat, poi.lng, poi.name, poi.source))
    }
}
