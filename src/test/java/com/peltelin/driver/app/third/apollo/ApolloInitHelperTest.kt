/*
 * Checks the toggle service against a MockWebServer that answers every request with the current
 * toggles JSON: the query of the app start's fetch, refetches on login and logout, and several
 * readers that take their values from the toggles or fall back to defaults. The companion object
 * holds the state the tests share: the server, the recorded requests, an update counter fed by a
 * listener registered once in startServer, and the JSON served next. Each test that changes
 * toggles goes through serve. It waits out pending fetches, swaps the JSON, forces a refresh,
 * waits for the reader under test to show the change, then waits again. This state is static, so a
 * test sees the toggles the previous test left unless it serves its own.
 */
package com.peltelin.driver.app.third.apollo

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import com.didi.common.map.MapVendor
import com.didi.common.vendor.MapVendorStrategy
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.core.broadorder.util.BroadCacheApollo
import com.didi.sdk.business.core.broadorder.view.apollo.BroadOrderResultApollo
import com.didi.sdk.business.core.locationreport.utils.LocationReportTrackUtil
import com.didi.sdk.foundation.push.didi.action.PushIdleActionApollo
import com.didi.sdk.foundation.push.didi.action.PushOptActionControlApollo
import com.peltelin.driver.order_serving.serving.util.ReqRetryManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** Toggles fetched at the app's start from a local server, and the readers that use them. */
@RunWith(RobolectricTestRunner::class)
class ApolloInitHelperTest {

    /**
     * Nothing clears these between tests, so the request list and the update count keep growing
     * across the whole class.
     */
    companion object {
        private val server = MockWebServer()
        private val requests = CopyOnWriteArrayList<RecordedRequest>()
        private val updates = AtomicInteger()
        /**
         * Volatile because the dispatcher reads it on the server's thread while serve writes it on
         * the test thread. It starts as an empty object.
         */
        @Volatile private var toggles = "{}"

        @BeforeClass @JvmStatic
        fun startServer() {
            // Every request, whatever its path, is recorded and answered with the current JSON
            // wrapped as {"toggles":...}. The JSON is pasted in raw, so it must itself be a valid
            // JSON object.
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    requests.add(request)
                    return MockResponse().setBody("""{"toggles":$toggles}""")
                }
            }
            server.start()
            // Set before the toggle service is first used here, so its fetches go to this server.
            System.setProperty("driver.baseUrl", server.url("/").toString())
            // The listener is only a signal: each call from the service bumps the counter that
            // settle watches.
            ToggleService.getInstance().getToggle("", false) { updates.incrementAndGet() }
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            // Cleared so that later classes in the same JVM don't reach a server that has been
            // shut down.
            System.clearProperty("driver.baseUrl")
            server.shutdown()
        }

        /**
         * Polls every 20 ms for up to 20 s and fails with "timed out" once the deadline passes
         * with the check still false. A check that is true at once returns without sleeping.
         */
        fun eventually(check: () -> Boolean) {
            val end = System.currentTimeMillis() + 20000
            while (!check()) {
                assertTrue("timed out", System.currentTimeMillis() < end)
                Thread.sleep(20)
            }
        }

        /**
         * Waits until the fetches sent so far, the app start's among them, have been applied: an
         * update has arrived and neither count has changed for half a second. The counts need not
         * meet, since a fetch the server records may bring no update.
         */
        fun settle() {
            // Example: if requests goes from 3 to 4 at t=100 ms and updates stays at 2, changed
            // moves to t=100, and the wait can end no earlier than t=600 ms.
            var counts = requests.size to updates.get()
            var changed = System.currentTimeMillis()
            eventually {
                val now = requests.size to updates.get()
                if (now != counts) {
                    counts = now
                    changed = System.currentTimeMillis()
                }
                // Requiring at least one update keeps the first call from finishing before the
                // start's fetch has been answered and applied.
                updates.get() > 0 && System.currentTimeMillis() - changed >= 500
            }
        }

        /**
         * The first settle keeps an earlier fetch still in flight from applying the old JSON after
         * the swap. The last settle lets any further fetches finish before the test reads values.
         */
        fun serve(json: String, until: () -> Boolean) {
            settle()
            toggles = json
            ToggleService.getInstance().refresh()
            eventually(until)
            settle()
        }
    }

    @Test
    fun startFetchesTogglesAndALoginChangeRefreshesThem() {
        // Only waits for a first fetch; the assertions then read the query of the latest recorded
        // request.
        eventually { requests.isNotEmpty() }
        val start = requests.last().requestUrl!!
        assertEquals("/apollo/toggles", start.encodedPath)
        assertEquals("gulf_driver", start.queryParameter("ns"))
        assertEquals(Build.MODEL, start.queryParameter("model"))
        // Before any login, car_level goes out empty and pid is left out of the query.
        assertEquals("", start.queryParameter("car_level"))
        assertEquals("driver", start.queryParameter("app_id"))
        assertEquals("com.peltelin.driver", start.queryParameter("package_name"))
        assertNull(start.queryParameter("pid"))

        // The first and third login arguments come back on a later fetch as pid and
        // registered_city.
        DriverInfoService.getInstance().onLogin("p1", "c1", "city1")
        eventually { requests.any { it.requestUrl!!.queryParameter("pid") == "p1" && it.requestUrl!!.queryParameter("registered_city") == "city1" } }
        // Logout is checked only for causing at least one more request after the count taken here.
        val count = requests.size
        DriverInfoService.getInstance().onLogout()
        eventually { requests.size > count }
    }

    @Test
    fun readersTakeTheServersValuesOrTheirDefaults() {
        // cache_expire_time_second 120 is read back in milliseconds, 120 × 1000 = 120000. That
        // also tells serve the new JSON has been applied.
        serve("""{"kfdriver_broadorder_cache":{"allow":true,"params":{"cache_expire_time_second":120}},
            "hhdriver_broadorder_result_notify_perf_track":{"allow":true},
            "kfdriver_push_idle_action":{"allow":true,"params":{"back_time_ms":800,"white_brands":"x,all","white_models":"${Build.MODEL}"}},
            "hhdriver_push_opt_action_control":{"allow":true,"params":{"min_interval":0}},
            "retry":{"allow":true,"params":{"times":2}}}""") { BroadCacheApollo.getCacheExpireTimeMs() == 120_000L }
        assertTrue(BroadOrderResultApollo.allowTrack())
        assertTrue(PushIdleActionApollo.allowIdleAction())
        assertEquals(800, PushIdleActionApollo.getBackTimeMs())
        assertTrue(PushOptActionControlApollo.enableOptActionControl())
        // min_interval 0 gives 3000, the same as the empty object below, so a zero acts like no
        // value.
        assertEquals(3000, PushOptActionControlApollo.getMinInterval())
        // Reads the times param (2) of the toggle named retry: two retry calls turn needRetry
        // false, and retryFinish starts the count again.
        val retry = ReqRetryManager("retry", "times")
        assertTrue(retry.needRetry())
        retry.retry()
        retry.retry()
        assertFalse(retry.needRetry())
        retry.retryFinish()
        assertTrue(retry.needRetry())

        // With the brands narrowed to x, idle action is refused even though models now say all.
        // Keys missing from this JSON go back to their defaults: a cache expiry of 3600000 ms (one
        // hour), no tracking and no retry.
        serve("""{"kfdriver_push_idle_action":{"allow":true,"params":{"white_brands":"x","white_models":"all"}},
            "hhdriver_push_opt_action_control":{"allow":true,"params":{"min_interval":250}}}""") { PushOptActionControlApollo.getMinInterval() == 250 }
        assertFalse(PushIdleActionApollo.allowIdleAction())
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs())
        assertFalse(BroadOrderResultApollo.allowTrack())
        // The manager built earlier follows the live toggle, so once the retry toggle is gone it
        // stops asking for retries.
        assertFalse(retry.needRetry())

        // An empty object puts every reader back on its default: back time 5000 and min interval
        // 3000.
        serve("{}") { !PushOptActionControlApollo.enableOptActionControl() }
        assertFalse(PushIdleActionApollo.allowIdleAction())
        assertEquals(5000, PushIdleActionApollo.getBackTimeMs())
        assertEquals(3000, PushOptActionControlApollo.getMinInterval())
    }

    @Test
    fun mapVendorFollowsThePackageAndTheToggles() {
        val app = RuntimeEnvironment.getApplication()
        // Only the package name differs from the app. getApplicationContext returns the wrapper,
        // so code that switches to the application context still sees the given name.
        fun packaged(name: String): Context = object : ContextWrapper(app) {
            override fun getPackageName() = name
            override fun getApplicationContext() = this
        }
        // For the app's own package, an explicit vendor is kept and null falls back to a default.
        // For the other two packages, the vendor passed in is replaced.
        assertEquals(MapVendor.TENCENT, MapVendorStrategy.resolveMapVendor(MapVendor.TENCENT, app))
        assertEquals(MapVendor.DIDI, MapVendorStrategy.resolveMapVendor(null, app))
        assertEquals(MapVendor.GOOGLE, MapVendorStrategy.resolveMapVendor(MapVendor.DIDI, packaged("com.didiglobal.driver.br")))
        assertEquals(MapVendor.DIDI, MapVendorStrategy.resolveMapVendor(MapVendor.GOOGLE, packaged("com.sdu.didi.gsui")))
        assertEquals("", MapVendorStrategy.naviFeature())

        // With the map type toggles on, the package checked above resolves to a different vendor,
        // and the navi feature comes from the NAVI_FEATURE param.
        serve("""{"didimap_android_new_map_type_toggle":{"allow":true},"didimap_android_map_type_toggle":{"allow":true},
            "didimap_android_hwi_navi_feature_toggle":{"allow":true,"params":{"NAVI_FEATURE":"lane"}}}""") { MapVendorStrategy.isMapTypeToggleEnabled() }
        assertEquals(MapVendor.TENCENT, MapVendorStrategy.resolveMapVendor(MapVendor.GOOGLE, packaged("com.sdu.didi.gsui")))
        assertEquals("lane", MapVendorStrategy.naviFeature())
        assertTrue(MapVendorStrategy.isHawaiiGoogleTileEnabled(packaged("com.sdu.didi.psnger")))
        assertFalse(MapVendorStrategy.isHawaiiGoogleTileEnabled(app))
    }

    @Test
    fun locationReportFailuresAreSentAtTheTogglesLimit() {
        // The wait reads the toggle directly. loc_report_err_count_down 2 is the limit the tracker
        // counts toward.
        serve("""{"kfdriver_mixing_err_report":{"allow":true,"params":{"loc_report_err_count_down":2}}}""") {
            ToggleService.getInstance().getToggle("kfdriver_mixing_err_report", false).allow()
        }
        // Sent events are found in the log under the tag Omega by their event name.
        fun sent() = ShadowLog.getLogsForTag("Omega").filter { it.msg.startsWith("tech_loc_report_fail") }
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY)
        // The reset drops the first error, so counting starts again from zero.
        LocationReportTrackUtil.resetLocReportErrCount()
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY)
        assertTrue(sent().isEmpty())
        // This second error since the reset reaches the limit of 2 and sends exactly one event,
        // which carries err_type 2.
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION)
        assertEquals(1, sent().size)
        assertTrue(sent()[0].msg.contains("\"err_type\":2"))
    }
}
