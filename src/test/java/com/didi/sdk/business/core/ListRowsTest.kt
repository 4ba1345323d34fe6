/*
 * Renders list rows inside a bare Robolectric activity to check what each row binds. One test uses
 * a MultiTypeAdapter with registered binders for privilege info and head icons; the other uses the
 * reward recommendation card from RecommendListAdapter. The RecyclerView creates child views only
 * after measure and layout, and layOut does both at a fixed 1080-pixel width.
 */
package com.didi.sdk.business.core

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.intercept.viewholder.PrivilegeViewHolder
import com.didi.sdk.business.core.hotmap.adapter.RecommendListAdapter
import com.didi.sdk.business.core.hotmap.adapter.RewardRecommendCardViewHolder
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean
import com.didi.sdk.business.core.statedetection.viewbinder.commonblock.CommonHeadIconViewBinder
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListRowsTest {

    private val page = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Measures at exactly 1080 wide with unbounded height, then lays out at the measured height,
     * so the rows are laid out as child views.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    @Test
    fun privilegeAndHeadIconRowsShowInAListThatRegistersThem() {
        val rows = MultiTypeAdapter()
        rows.register(HookInfoBoom.PrivilegeInfo::class.java, PrivilegeViewHolder())
        rows.register(CommonHeadIconBean::class.java, CommonHeadIconViewBinder())
        // Items are matched to binders by class, and the list order sets the child order: the
        // privilege row comes first and the head icon second.
        rows.items = listOf(HookInfoBoom.PrivilegeInfo("Boom", "earn {2x}", listOf("night", "airport")), CommonHeadIconBean(null))
        val list = RecyclerView(page).apply { layoutManager = LinearLayoutManager(page); adapter = rows }
        layOut(list)

        val privilege = list.getChildAt(0)
        assertEquals("Boom", privilege.findViewById<TextView>(R.id.tv_title).text.toString())
        // The braces in "earn {2x}" mark the highlighted part: they are removed from the text, and
        // the part between them gets one colour span.
        val content = privilege.findViewById<TextView>(R.id.tv_content).text as Spanned
        assertEquals("earn 2x", content.toString())
        assertEquals(0xFFFA6528.toInt(), content.getSpans(0, content.length, ForegroundColorSpan::class.java).single().foregroundColor)
        // One tag view is added for each entry in the tag list, two here.
        assertEquals(2, privilege.findViewById<ViewGroup>(R.id.tag_flow_layout).childCount)
        // A head icon bean with a null value still gets a row, and that row's item view is the
        // NetImageView itself.
        assertEquals(true, list.getChildAt(1) is NetImageView)
    }

    @Test
    fun rewardCardShowsThePlaceAndNavigatesToIt() {
        val clicked = mutableListOf<MapServiceProvider.Poi>()
        val adapter = RecommendListAdapter(object : RecommendListAdapter.OnRecommendListListener {
            override fun onRewardClick(poi: MapServiceProvider.Poi, id: String?) {
                clicked += poi
            }
        })
        // View type 0 is passed straight to onCreateViewHolder, and it yields the reward card
        // holder.
        val holder = adapter.onCreateViewHolder(FrameLayout(page), 0) as RewardRecommendCardViewHolder
        holder.bind(RewardRecommend("r1", "Station", "2 km", tags = listOf("x2"), lat = 1.5, lng = 2.5))
        assertEquals("Station", holder.itemView.findViewById<TextView>(R.id.reward_recommend_title_tv).text.toString())
        // With no labels given, the labels row is hidden, and the single tag x2 gives one child in
        // the tags row.
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.reward_recommend_labels_ll).visibility)
        assertEquals(1, holder.itemView.findViewById<ViewGroup>(R.id.reward_recommend_tags_ll).childCount)
        // Clicking navigate hands the listener a Poi built from the card's lat, lng and title,
        // with source 4.
        holder.itemView.findViewById<View>(R.id.reward_recommend_navi_tv).performClick()
        val poi = clicked.single()
        assertEquals(listOf(1.5, 2.5, "Station", 4), listOf(poi.lat, poi.lng, poi.name, poi.source))
    }
}
