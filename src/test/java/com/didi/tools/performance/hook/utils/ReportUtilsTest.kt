/*
 * Calls each ReportUtils entry point twice, then counts, per event name, the lines that ShadowLog
 * captured under the Omega tag.
 */
package com.didi.tools.performance.hook.utils

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Hook errors are sent once each (remembered in SpUtils' prefs); hook messages every time. */
@RunWith(RobolectricTestRunner::class)
class ReportUtilsTest {

    /**
     * The trailing space makes the prefix match a whole event name, not a longer name that begins
     * the same way.
     */
    private fun sent(event: String) = ShadowLog.getLogsForTag("Omega").filter { it.msg.startsWith("$event ") }

    @Test
    fun errorsAreSentOnceAndMessagesEachTime() {
        ReportUtils.reportHookError(true)
        // This call is dropped because the first call already set is_reported, so the single error
        // line carries "allow":true from that first call.
        ReportUtils.reportHookError(false)
        ReportUtils.reportInitError()
        ReportUtils.reportInitError()
        ReportUtils.reportTIHookMsg("t", "m")
        ReportUtils.reportTIHookMsg("t", "m")
        val error = sent("tech_hook_io_thread_error")
        assertEquals(1, error.size)
        assertTrue(error[0].msg.contains("\"allow\":true") && error[0].msg.contains(Build.MODEL))
        assertEquals(1, sent("tech_hook_io_thread_init_error").size)
        assertEquals(2, sent("tech_hook_io_thread_msg").size)
        assertTrue(SpUtils.instance.getBoolean("is_reported", false))
    }
}
