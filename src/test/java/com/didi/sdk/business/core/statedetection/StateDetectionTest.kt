/*
 * Opens MainActivity against LocalServer, whose answers map gives each API name a JSON reply and
 * whose sent list records each request, and checks the state-detection part through its
 * StateDetectViewModel. The view model comes from the activity's ViewModelProvider, so it is the
 * instance the page uses. Network replies are awaited with waitFor on a condition rather than with
 * a fixed wait.
 */
package com.didi.sdk.business.core.statedetection

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.api.OrderSelectorApi
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.WeakInfo.DriverFeature
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.viewmodel.StateDetectViewModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.push.manager.DPushManager
import com.peltelin.driver.LocalServer
import com.peltelin.driver.MainActivity
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The page's state-detection part, fed by a local server and the push channel. */
@RunWith(RobolectricTestRunner::class)
class StateDetectionTest {
    /**
     * As a JUnit rule, LocalServer wraps each test, and answers must be filled in before the page
     * is opened.
     */
    @get:Rule
    val local = LocalServer()
    private val answers = local.answers

    private fun open(): Pair<MainActivity, StateDetectViewModel> {
        val page = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return page to ViewModelProvider(page).get(StateDetectViewModel::class.java)
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    @Test
    fun ordersAndRecommendationsShowAndThePushEndsTheDetection() {
        // The start call succeeds; the other two answers fill the order card and the
        // recommendation row.
        answers["dStartStateDetect"] = """{"errno":0}"""
        answers["dGetCyborgOrder"] = """{"errno":0,"data":{"title":"Pick an order","orders":[{"title":"A to B"},{"title":"C to D"}]}}"""
        answers["dGetHotMapRecommend"] = """{"errno":0,"data":[{"id":"r1","title":"Station","distance_desc":"2 km"}]}"""
        val (page, model) = open()
        // The list is the first RecyclerView among main_content's direct children.
        val list = (page.findViewById<ViewGroup>(R.id.main_content)).let { c -> (0 until c.childCount).map { c.getChildAt(it) }.first { it is RecyclerView } as RecyclerView }
        // Two items are expected: the order card and the one recommendation.
        local.waitFor { list.adapter!!.itemCount == 2 }
        layOut(list)
        val card = list.getChildAt(0)
        assertEquals("Pick an order", card.findViewById<TextView>(R.id.tv_title).text.toString())
        // Only the last order has no divider under it.
        val orders = card.findViewById<RecyclerView>(R.id.rv_orders)
        layOut(orders)
        // With two orders, the first shows its divider and the last hides it.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { orders.getChildAt(it).findViewById<View>(R.id.v_selector_order_divider).visibility })
        assertEquals("Station", list.getChildAt(1).findViewById<TextView>(R.id.reward_recommend_title_tv).text.toString())
        card.findViewById<View>(R.id.ll_content).performClick()
        // Clicking the card's content starts the order selector by its action.
        assertEquals(OrderSelectorApi.ACTION, shadowOf(page).nextStartedActivity.action)

        // strong_info and weak_info arrive as JSON strings nested in the push body and are parsed
        // into lists on the view model's data.
        DPushManager.getInstance().deliver("dipush/kPushMessageTypeDriverStateDetectReq",
            """{"status":2,"message":"Not ready","strong_info":"[{\"title\":\"No licence\"}]","weak_info":"[{\"title\":\"Few trips\",\"driver_features\":[{\"key\":\"long\",\"value\":\"1\"}]}]"}""")
        val data = model.stateDetectData.value!!
        assertEquals(listOf("Not ready", "No licence", "long"),
            listOf(data.message, data.strongInfos!![0]!!.title, data.weakInfos!![0]!!.driverFeatures!![0].key))
        // After 21 seconds of main-looper time, no detection status is left set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertNull(model.stateDetectStatus.value)

        // Both callbacks are empty, because only the outgoing request is checked.
        model.requestUpdateDriverFeature(listOf(DriverFeature("long", "0")), object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(url: String?, response: BaseNetResponse?) {}
            override fun onReceiveError(url: String?, response: BaseNetResponse?) {}
        })
        local.waitFor { local.sent.any { it.startsWith("dUpdateDriverFeature") } }
        // The feature list is sent URL-encoded as JSON, [{"key":"long","value":"0"}], under
        // driver_features.
        assertEquals("dUpdateDriverFeature?driver_features=%5B%7B%22key%22%3A%22long%22%2C%22value%22%3A%220%22%7D%5D", local.sent.last())
    }

    @Test
    fun anErrorAnswerSetsTheErrorStatus() {
        answers["dStartStateDetect"] = """{"errno":1,"errmsg":"busy"}"""
        val model = open().second
        // errno 1 makes the start call fail, which sets StatusResult.Error.
        local.waitFor { model.stateDetectStatus.value == StatusResult.Error }
        // the failed detection does not time out later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertEquals(StatusResult.Error, model.stateDetectStatus.value)
    }
}
