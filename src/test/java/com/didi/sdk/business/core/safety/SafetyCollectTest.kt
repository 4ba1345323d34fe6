/*
 * Delivers one push on the dmc/991006 topic, then reads the newest hh_safety_collect_status log
 * line to check the states it reports. After that it calls ReportStatustUtil directly for the
 * states set after the push.
 */
package com.didi.sdk.business.core.safety

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import com.didi.sdk.push.manager.DPushManager
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The "safety collect" push (991006) reports the device's switch and permission states. */
@RunWith(RobolectricTestRunner::class)
class SafetyCollectTest {

    @Test
    fun pushTracksTheCollectedStates() {
        val app = RuntimeEnvironment.getApplication()
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = false
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // back_params from the push data is echoed back in the event.
        DPushManager.getInstance().deliver("dmc/991006", """{"msg_type":991006,"data":{"back_params":"b1"}}""")
        val msg = ShadowLog.getLogsForTag("Omega").last { it.msg.startsWith("hh_safety_collect_status ") }.msg
        val e = JSONObject(msg.substring(msg.indexOf('{')))
        assertEquals("b1", e.getString("back_params"))
        assertEquals(0, e.getInt("wifi"))
        // only one of the two location permissions
        assertEquals(0, e.getInt("locate_perms"))

        // With both location permissions granted and wifi back on, the helpers report 1 for each.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
        assertEquals(1, ReportStatustUtil.getLocatePermsGrantStatus())
        assertEquals(1, ReportStatustUtil.getWifiToggleStatus())
        // The string "bonded" gives 1 and null gives 0.
        assertEquals(1, ReportStatustUtil.getBluetoothBondState("bonded"))
        assertEquals(0, ReportStatustUtil.getBluetoothBondState(null))
    }
}
