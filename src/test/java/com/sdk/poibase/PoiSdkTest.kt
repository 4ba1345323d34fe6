/*
 * Covers the POI client factory, the performance tracker and two small model helpers. The factory
 * keeps the application context instead of the activity and picks one of two hosts by its flag.
 * The tracker sends its timings as a single map_element_show_time log event. The serializer joins
 * the map's values as JSON, and a point pair's copy keeps the same poi.
 */
package com.sdk.poibase

import android.app.Activity
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PoiSdkTest {

    @Test
    fun clientIsMadeForTheAppOnTheChosenHost() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        assertSame(RuntimeEnvironment.getApplication(), PoiClientFactory.create(activity, true).context)
        assertEquals("https://map-poi.beta.example", ApiHost.currentUrl)
        // Without the flag the factory switches ApiHost to the other host.
        PoiClientFactory.create(activity)
        assertEquals("https://poi-map.alpha.example", ApiHost.currentUrl)
        assertThrows(RuntimeException::class.java) { PoiClientFactory.create(null) }
    }

    @Test
    fun timingsGoOutAsOneEventUntilReset() {
        val tracker = MapPerformanceTracker.getInstance()
        fun sent() = ShadowLog.getLogsForTag("Omega").filter { it.msg.startsWith("map_element_show_time ") }
        // The first product id is kept: the event carries 260 even though 1 is set afterwards.
        tracker.setProductId(260)
        tracker.setProductId(1)
        tracker.recordPinRequest(116.4, 39.9, 1500L)
        tracker.recordAnnotationUpdate(116.4, 39.9, 1800L)
        // This later update leaves the event count at one.
        tracker.recordAnnotationUpdate(0.0, 0.0, 0L)
        assertEquals(1, sent().size)
        // map_create_time goes out as -1 because it is never recorded here.
        val attrs = listOf("\"productid\":260", "\"pin_request_time\":1500", "\"annotation_update_time\":1800", "\"map_create_time\":-1", "\"net_type\"")
        assertTrue(attrs.all { sent()[0].msg.contains(it) })
        tracker.reset()
        // After reset, report sends a second event.
        tracker.report()
        assertEquals(2, sent().size)
    }

    @Test
    fun bodyJoinsTheValuesAndPairsCopyAndCheckTheirPoi() {
        val body = JsonBodySerializer().serialize(mapOf("a" to 1, "b" to "x"))
        // The values 1 and "x" are written as JSON one after another, with no keys and no
        // separator.
        assertEquals("1\"x\"", body.reader().readText())
        val pair = PoiSelectPointPair(RpcPoi())
        // A pair whose poi has no base info, or a pair with no poi, is not valid.
        assertFalse(pair.isValid || PoiSelectPointPair().isValid)
        pair.rpcPoi.base_info = RpcPoiBaseInfo()
        val copy = pair.copy()
        assertTrue(copy.isValid && copy !== pair && copy.rpcPoi === pair.rpcPoi)
    }
}
