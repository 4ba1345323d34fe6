/*
 * Drives the broad-order grab button through push messages, view visibility and the activity
 * lifecycle. push() delivers a one-element JSON array with a dipush topic and an oid body.
 * grabPart finds the button among main_content's children and returns its inner layout, whose
 * visibility the tests read. ServingManager state outlives a test, so the @After hook clears the
 * order in service.
 */
package com.didi.sdk.business.core.broadorder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.view.view.BroadOrderGrabButton
import com.didi.sdk.push.manager.DPushManager
import com.peltelin.driver.MainActivity
import com.peltelin.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BroadOrderTest {

    /**
     * extra is spliced in raw after the oid, so it must begin with a comma and keep the body valid
     * JSON.
     */
    private fun push(type: String, oid: String, extra: String = "") =
        DPushManager.getInstance().deliverAll("""[{"topic":"dipush/$type","body":{"oid":"$oid"$extra}}]""")

    private fun grabPart(page: MainActivity): View {
        val content = page.findViewById<ViewGroup>(R.id.main_content)
        // first throws if the page holds no BroadOrderGrabButton, which fails the test at this
        // point.
        val button = (0 until content.childCount).map { content.getChildAt(it) }.first { it is BroadOrderGrabButton }
        return button.findViewById<View>(R.id.mLl_broad_order_grab)
    }

    @Test
    fun orderPushesShowAndEndTheGrabButton() {
        val page = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Before any new-order push, the inner grab layout is hidden.
        assertEquals(View.GONE, grabPart(page).visibility)

        push("kPushMessageTypeDriverNewOrderComingReq", "b1",
            ""","grab_button_suspension":{"grab_button_suspension_text":"Grab","grab_button_suspension_start":"#000000"}""")
        assertEquals(View.VISIBLE, grabPart(page).visibility)
        assertEquals("Grab", page.findViewById<TextView>(R.id.tv_broad_order_grab).text.toString())
        // No image was sent with the suspension, so the image view stays hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.iv_broad_order_grab).visibility)

        // A result about another order leaves it; each end push ends its own order.
        push("kPushMessageTypeOspreyOrderStriveFailReq", "other")
        assertEquals(View.VISIBLE, grabPart(page).visibility)
        // Each ending push type is checked against a freshly shown order b2, and the type doubles
        // as the assertion message so that a failure names it.
        for (type in listOf("DriverOrderCancelledReq", "OspreyOrderStriveFailReq", "OspreyOrderStriveSuccReq", "OspreyOrderStrivedReq")) {
            push("kPushMessageTypeDriverNewOrderComingReq", "b2", ""","grab_button_suspension":{"grab_button_suspension_text":"Go"}""")
            assertEquals(View.VISIBLE, grabPart(page).visibility)
            push("kPushMessageType$type", "b2")
            assertEquals(type, View.GONE, grabPart(page).visibility)
        }
    }

    @Test
    fun dataGivenWhileHiddenShowsOnceTheButtonIs() {
        // Data given while the button is gone must still be applied once it becomes visible again.
        val button = BroadOrderGrabButton(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        button.visibility = View.GONE
        button.refreshData(BroadOrder.GrabButtonSuspension("Grab"))
        button.visibility = View.VISIBLE
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.mLl_broad_order_grab).visibility)
    }

    @Test
    fun comingToTheForegroundRecoversTheBroadOrder() {
        val manager = BroadOrderManager.getInstance()
        val order = BroadOrder("r1", BroadOrder.GrabButtonSuspension("Grab"))
        val page = Robolectric.buildActivity(MainActivity::class.java).setup()
        // An expired cached order is ended instead of restored.
        manager.getBroadOrderCache().setOrder(BroadOrderCache.CachedOrder(order, 0))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(manager.getBroadOrderCache().getOrder())

        // A fresh cached order is offered again.
        page.pause().stop()
        // Without a time argument, CachedOrder uses its default, which counts as fresh here.
        manager.getBroadOrderCache().setOrder(BroadOrderCache.CachedOrder(order))
        page.restart().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, grabPart(page.get()).visibility)

        // A grabbed order is in service, not yet in progress, and wins: its broad order is kept.
        val serving = ServingManager.getInstance()
        // A strive-success push for r1 puts that order in service before the page comes back.
        push("kPushMessageTypeOspreyOrderStriveSuccReq", "r1")
        page.pause().stop()
        page.restart().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // assertSame checks that the very same BroadOrder object reached the serving store.
        assertSame(order, serving.getBroadOrderStore().getBroadOrder())
        // The serving order is also saved in the broad_order preferences under the key serving.
        val saved = page.get().getSharedPreferences("broad_order", Context.MODE_PRIVATE).getString("serving", null)
        assertEquals(true, saved!!.contains("r1"))
    }

    @After
    fun noOrderInService() = ServingManager.getInstance().getServingState().setOrder(null)
}
