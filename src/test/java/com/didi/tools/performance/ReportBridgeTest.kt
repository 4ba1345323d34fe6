package com.didi.tools.performance

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Recorded values go out with the next launch report, once. */
@RunWith(RobolectricTestRunner::class)
class ReportBridgeTest {

    private fun sent() = ShadowLog.getLogsForTag("Omega").filter { it.msg.startsWith("tech_dagger_launch ") }

    @Test
    fun recordedValuesAreSentWithTheNextReportOnly() {
        ReportBridge.record("splash", 120L)
        ReportBridge.record(mapOf<String, Any>("home" to 300L))
        ReportBridge.reportParams(mapOf<String, Any>("launchMode" to 1))
        ReportBridge.reportParams(null)
        val events = sent()
        assertEquals(2, events.size)
        assertTrue(events[0].msg.contains("\"splash\":120") && events[0].msg.contains("\"home\":300"))
        assertTrue(events[0].msg.contains("\"launchMode\":1"))
        assertTrue(events[1].msg.contains("\"customs\":{}"))
    }
}
