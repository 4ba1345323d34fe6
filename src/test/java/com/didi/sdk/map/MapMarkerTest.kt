/*
 * Tests marker clicks and camera moves on a Map built in the test. The first test clicks a
 * recommended POI marker and checks that the map centres on it, that the click is logged under
 * Omega, and that the label appears only after a second of looper time. It also checks that a
 * click without a POI is logged and leaves the camera as it was. The second test checks which zoom
 * each CameraMover overload leaves.
 */
package com.didi.sdk.map

import android.app.Activity
import android.os.Looper
import com.didi.common.map.Map
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.camera.CameraMover
import com.didi.sdk.map.common.base.label.collision.PoiLabel
import com.didi.sdk.map.common.base.listener.MarkClickListener
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker
import com.didi.sdk.map.common.base.model.MarkData
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView
import com.didi.sdk.map.common.recommend.RdMarkClickCallback
import com.didi.sdk.map.common.recommend.RdMarkClickHandler
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapMarkerTest {

    private val map = Map()
    /**
     * Latitude 30.5 is what the camera target must read after the click.
     */
    private val poi = RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { lat = 30.5; lng = 104.1 } }

    @Test
    fun clickOnRecommendedMarkerTracksItCentresTheMapAndShowsTheLabelWhenThePinLands() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The marker view is set as the page's content so it is attached when the marker is used.
        val marker = HpCommonPoiMarker(CommonPoiSelectMarkerView(page).also(page::setContentView))
        val label = PoiLabel(poi)
        CameraMover.moveCamera(map, marker, label, 50)
        RdMarkClickHandler(MarkData(map), marker, object : RdMarkClickCallback {}).onClick(MarkClickListener.ClickEvent(poi))
        assertEquals(30.5, map.cameraPosition.target.latitude, 0.0)
        assertTrue(ShadowLog.getLogsForTag("Omega").any { it.msg.startsWith("click_poi ") && "frontend" in it.msg })
        // Right after the click the label is still hidden; it is shown once a second of
        // main-looper time has passed.
        assertFalse(label.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(label.isShown)

        // a click without a POI is logged and leaves the map where it was
        RdMarkClickHandler(MarkData(map), marker, object : RdMarkClickCallback {}).onClick(MarkClickListener.ClickEvent(null))
        // A null POI logs this exact message, and the camera keeps latitude 30.5 from the first
        // click.
        assertEquals("rdmarkeronclick click_rec move to no_start", ShadowLog.getLogsForTag("SearchRDMarkClickListener").last().msg)
        assertEquals(30.5, map.cameraPosition.target.latitude, 0.0)
    }

    @Test
    fun cameraMovesKeepOrSetTheZoom() {
        val point = LatLng(1.0, 2.0)
        // In this overload the float zoom is applied with either flag value, 12 and then 13.
        CameraMover.moveCamera(map, point, false, 12f)
        assertEquals(12f, map.cameraPosition.zoom)
        CameraMover.moveCamera(map, point, true, 13f)
        assertEquals(13f, map.cameraPosition.zoom)
        CameraMover.moveCamera(map, point, false, true)
        // The overload taking a second boolean leaves zoom 18 here.
        assertEquals(18f, map.cameraPosition.zoom)
        CameraMover.moveCamera(map, null, true, 0f)
        // A null point leaves the target where the previous move put it.
        assertEquals(point, map.cameraPosition.target)
    }
}
