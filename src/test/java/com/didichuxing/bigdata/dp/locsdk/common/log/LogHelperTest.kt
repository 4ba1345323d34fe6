package com.didichuxing.bigdata.dp.locsdk.common.log

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The location SDK's messages go to its logger; empty ones are dropped. */
@RunWith(RobolectricTestRunner::class)
class LogHelperTest {

    @Test
    fun exceptionsAreLoggedWithTheirStackAndEmptyMessagesDropped() {
        val before = ShadowLog.getLogs().size
        LogHelper.logBamai("")
        LogHelper.logBamai(null)
        assertEquals(before, ShadowLog.getLogs().size)
        LogHelper.writeException(IllegalStateException("boom"))
        val last = ShadowLog.getLogs().last().msg
        assertTrue(last.startsWith("writeException ->") && last.contains("IllegalStateException: boom"))
    }
}
