package com.didi.safety.shannon.twohundredthirtyfouruurrd

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventReporterTest {

    @Test
    fun reportSendsTheEventId() {
        EventReporter.report(EventReporter.EVENT_101020)
        assertEquals(listOf("{\"eventid\":\"101020\"}"), ShadowLog.getLogsForTag("SafetyEvent").map { it.msg })
    }
}
