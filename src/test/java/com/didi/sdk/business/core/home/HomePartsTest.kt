/*
 * Checks home page parts inside a set-up MainActivity: the platform rules card, the SFC guide
 * dialog, the listen assistant card's reaction to network callbacks, and the hot map card's button
 * callback. Started activities are read from the application's shadow. The network callback is the
 * last one registered with the shadow ConnectivityManager during setup.
 */
package com.didi.sdk.business.core.home

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.carstatus.api.CarStatus
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.viewholder.protocol.HomePlatformRulesViewHolder
import com.didi.sdk.business.core.home.component.widgets.listen.ClickHotMapCardBtnCallback
import com.didi.sdk.business.core.home.component.widgets.listen.HomeV2ListenAssistantCardView
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.component.widgets.sfcguide.SFCGuideDialog
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.peltelin.driver.MainActivity
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomePartsTest {

    /**
     * setup takes a fresh activity to resumed for each test, so it has registered its network
     * callback and queued the guide dialog.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val page = controller.get()

    /**
     * Minimal ItemData, so that a holder can be bound with any type code and payload.
     */
    private class Item(private val type: Int, private val data: Any?) : HomeItemViewType.ItemData {
        override fun getType() = type
        override fun getData() = data
    }

    @Test
    fun platformRulesCardShowsItsRulesAndRejectsOtherData() {
        val holder = HomePlatformRulesViewHolder.build(FrameLayout(page))
        // Type 12 is the one the rules holder accepts, and the payload's title goes into the
        // card's first child.
        holder.bind(Item(12, HomePageInfo.ServInfo("Rules", "Read them", "https://h5.example/rules")), 0)
        val card = holder.itemView as HomePlatformRulesView
        assertEquals("Rules", (card.getChildAt(0) as TextView).text.toString())
        card.performClick()
        // Clicking the card starts a page whose data is the card's link.
        assertEquals("https://h5.example/rules", shadowOf(page.application).nextStartedActivity.dataString)
        // Data of another type is not shown (release builds do not stop on it).
        holder.bind(Item(5, HomePageInfo.ServInfo("Other")), 0)
        assertEquals("Rules", (card.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun sfcGuideShowsOnTheHomePageUntilKnown() {
        // Idling lets the dialog's fragment transaction finish, so the dialog appears among the
        // fragments.
        ShadowLooper.idleMainLooper()
        val guide = page.supportFragmentManager.fragments.single() as SFCGuideDialog
        // The guide is not cancelable, so it is closed here through its confirm button.
        assertFalse(guide.isCancelable)
        guide.requireView().findViewById<View>(R.id.confirm_button).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(page.supportFragmentManager.fragments.isEmpty())
        // A second activity shows no guide, so the confirmation is remembered beyond the activity
        // where it was given.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(next.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun listeningCardFollowsTheNetworkWhileOnline() {
        val content = page.findViewById<android.view.ViewGroup>(R.id.main_content)
        val card = (0 until content.childCount).map { content.getChildAt(it) }.first { it is HomeV2ListenAssistantCardView }
        val top = card.findViewById<View>(R.id.listen_assistant_top_view)
        val normal = card.findViewById<View>(R.id.listen_card_normal)
        val callback = shadowOf(page.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks.last()
        // Builds a Network with id 1 to hand to the callback.
        val network = org.robolectric.shadows.ShadowNetwork.newInstance(1)
        // Offline, network changes leave the card as it is.
        callback.onAvailable(network)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, top.visibility)
        // The online flag is global, so the finally block resets it even when an assertion fails.
        CarStatus.getInstance().setOnline(true)
        try {
            callback.onAvailable(network)
            ShadowLooper.idleMainLooper()
            // While online with a network, the top view hides and the normal card shows; losing
            // the network swaps them back.
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(top.visibility, normal.visibility))
            callback.onLost(network)
            ShadowLooper.idleMainLooper()
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(top.visibility, normal.visibility))
        } finally {
            CarStatus.getInstance().setOnline(false)
        }
    }

    @Test
    fun hotMapCardButtonOpensItsPageOrTellsTheError() {
        val callback = ClickHotMapCardBtnCallback("https://h5.example/hot")
        // Even with a null response, onSuccess opens the page for the url given at construction.
        callback.onSuccess(null)
        assertEquals("https://h5.example/hot", shadowOf(page.application).nextStartedActivity.dataString)
        // On failure, the response's errmsg is shown as a toast.
        callback.onFailure(BaseNetResponse().apply { errmsg = "busy" })
        assertEquals("busy", ShadowToast.getTextOfLatestToast())
    }
}
