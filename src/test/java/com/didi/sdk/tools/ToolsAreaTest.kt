/*
 * Robolectric tests for assorted tool helpers: countdown and day formatting in GMT+8, leaving
 * views out of accessibility, tapping clickable image spans, walk-line distances and coordinate
 * conversion, and the KWS model config path from toggle to cache to downloaded files. The KWS
 * tests serve the toggle on /apollo paths and file bodies elsewhere from a MockWebServer, which
 * the app reaches through the driver.baseUrl property. They clear that property and shut the
 * server down in finally, so a failure does not leak into later tests. Asynchronous work is
 * awaited by polling against a deadline or with a latch.
 */
package com.didi.sdk.tools

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didi.common.map.model.LatLng
import com.didi.sdk.audiorecorder.speechdetect.kws.KwsModelFileApollo
import com.didi.sdk.audiorecorder.speechdetect.kws.KwsModelFileCache
import com.didi.sdk.audiorecorder.speechdetect.kws.KwsModelFileConfig
import com.didi.sdk.audiorecorder.speechdetect.kws.KwsModelFileDownloader
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.tools.utils.TimeUtil
import com.didi.sdk.tools.utils.accessibility.AccessibilityDelegateWrapper
import com.didi.sdk.tools.utils.accessibility.AccessibilityHelper
import com.didi.sdk.tools.widgets.textview.ClickableImageSpan
import com.didi.sdk.tools.widgets.textview.ClickableMovementMethod
import com.didi.sdk.walknavigationline.model.DoubleGeo
import com.didi.sdk.walknavigationline.util.CommonUtil
import com.didi.sdk.walknavigationline.util.DistanceUtil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ToolsAreaTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun timeHelpersDropHoursAndCountDaysInGmt8() {
        // 3,725,000 ms is 1 h 2 min 5 s, and the countdown drops the hour, leaving 02:05.
        assertEquals("02:05", TimeUtil.getFormattedCountdown(3_725_000))
        // A zero time gives an empty result.
        assertEquals("", TimeUtil.formatTime(0, ""))
        val midnightGmt8 = 1_704_038_400_000L // 2024-01-01 00:00 GMT+8
        // One minute either side of GMT+8 midnight falls on different days, although in UTC both
        // instants are on the same afternoon.
        assertFalse(TimeUtil.isSameDay(midnightGmt8 - 60_000, midnightGmt8 + 60_000))
        // 86,399,000 ms is 23:59:59 after midnight, still the same day.
        assertTrue(TimeUtil.isSameDay(midnightGmt8, midnightGmt8 + 86_399_000))
    }

    @Test
    fun disabledViewsAreLeftOutOfAccessibility() {
        val view = View(app)
        // A disabled view is marked not important for accessibility and gets its delegate wrapped.
        AccessibilityHelper.configAccessibility(AccessibilityHelper.AccessibilityConfig.build { disabledViews = listOf(view) })
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, view.importantForAccessibility)
        assertTrue(view.accessibilityDelegate is AccessibilityDelegateWrapper)
    }

    @Test
    fun tappingAnImageSpanClicksIt() {
        var clicks = 0
        val text = SpannableString("ab")
        // The span covers both characters, so a touch near the top-left lands on it.
        text.setSpan(object : ClickableImageSpan(ColorDrawable()) {
            override fun onClick(view: TextView) { clicks++ }
        }, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = TextView(app)
        view.setText(text, TextView.BufferType.SPANNABLE)
        view.movementMethod = ClickableMovementMethod.getInstance()
        // Measuring and laying out gives the text a layout, so the movement method can find the
        // character under the touch.
        view.layoutParams = ViewGroup.LayoutParams(200, 50)
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 50)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both DOWN and UP are consumed, yet the pair produces exactly one click.
            assertTrue(view.movementMethod.onTouchEvent(view, view.text as SpannableString, MotionEvent.obtain(time, time, action, 1f, 1f, 0)))
        }
        assertEquals(1, clicks)
    }

    @Test
    fun walkLinePointsConvertAndMeasureInMetres() {
        // One degree of latitude is about 111,195 m, the length of a degree on a sphere of radius
        // 6,371 km.
        assertEquals(111_195.0, DistanceUtil.distanceBetween(LatLng(0.0, 0.0), LatLng(1.0, 0.0)), 1.0)
        // At the equator a degree of longitude has the same length, so this holds whichever field
        // DoubleGeo takes first.
        assertEquals(111_195.0, DistanceUtil.distanceBetween(DoubleGeo(0.0, 0.0), DoubleGeo(0.0, 1.0)), 1.0)
        // A null point gives a distance of zero.
        assertEquals(0.0, DistanceUtil.distanceBetween(null, LatLng(1.0, 0.0)), 0.0)
        // Converts the outer map's LatLng to the common LatLng, keeping latitude and longitude
        // unchanged.
        val converted = CommonUtil.convertToCommonLatLngs(listOf(com.didi.map.outer.model.LatLng(30.5, 104.1)))
        assertEquals(30.5, converted[0].latitude, 0.0)
        assertEquals(104.1, converted[0].longitude, 0.0)
    }

    @Test
    fun kwsModelConfigComesFromTheToggleIsKeptAndItsFilesDownloaded() {
        val cache = KwsModelFileCache(app)
        // Nothing has been cached yet.
        assertNull(cache.load())
        assertNull(KwsModelFileConfig.create(1, "u", "", "k"))
        val server = MockWebServer()
        // One URL serves all three files; any path other than /apollo answers "data".
        val url = server.url("/f").toString()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/apollo")) "{\"toggles\":{\"driver_audio_kws_config\":{\"allow\":true,\"params\":" +
                    "{\"kws_version\":3,\"loop_time\":20,\"kws_file_url\":\"$url\",\"kws_tokens_file_url\":\"$url\",\"kws_keywords_file_url\":\"$url\"}}}}"
                else "data")
        }
        System.setProperty("driver.baseUrl", server.url("/").toString())
        try {
            ToggleService.getInstance().refresh()
            var loopTime = 0
            val end = System.currentTimeMillis() + 5000
            // Polls for up to five seconds until the refreshed toggle yields a config; load passes
            // loop_time to the lambda, so it reads 20.
            while (KwsModelFileApollo.load { loopTime = it } == null && System.currentTimeMillis() < end) Thread.sleep(5)
            assertEquals(20, loopTime)
            cache.save(KwsModelFileApollo.load {}!!)
            val config = cache.load()!!
            // The cached config reads back with kws_version 3.
            assertEquals(3, config.version)
            val downloader = KwsModelFileDownloader(app)
            // The check finds nothing before the download and succeeds after it.
            assertNull(downloader.checkDownloadedFiles(config))
            val done = CountDownLatch(1)
            downloader.download(config, true) { done.countDown() }
            // The latch is released by the download's callback, and the wait is capped at five
            // seconds.
            assertTrue(done.await(5, TimeUnit.SECONDS))
            assertNotNull(downloader.checkDownloadedFiles(config))
        } finally {
            System.clearProperty("driver.baseUrl")
            server.shutdown()
        }
    }

    @Test
    fun kwsModelFileCutOffMidDownloadFailsTheCheck() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // /model sends 100,000 bytes in 1,024-byte chunks and drops the connection mid-body,
            // so only the model file is cut off.
            override fun dispatch(request: RecordedRequest) = if (request.path != "/model") MockResponse().setBody("data")
                else MockResponse().setChunkedBody("x".repeat(100_000), 1024).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
        }
        try {
            val config = KwsModelFileConfig.create(4, server.url("/model").toString(), server.url("/f").toString(), server.url("/f").toString())!!
            val downloader = KwsModelFileDownloader(app)
            downloader.download(config, false) {}
            val end = System.currentTimeMillis() + 20000
            // Polls for up to 20 s until three log lines under the [KWS] tag contain " download "
            // before checking the files.
            while (ShadowLog.getLogsForTag("[KWS]").count { it.msg.contains(" download ") } < 3 && System.currentTimeMillis() < end) Thread.sleep(5)
            // A truncated model file makes the check fail.
            assertNull(downloader.checkDownloadedFiles(config))
        } finally {
            server.shutdown()
        }
    }
}
