package com.didichuxing.bigdata.dp.locsdk.common.log

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import com.didi.flp.v3.eskfWorkThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.Const
import com.didichuxing.bigdata.dp.locsdk.common.utils.ThreadDispatcherRegistry
import com.didichuxing.bigdata.dp.locsdk.common.utils.ordinaryWorkThreadDispatcher

/** The location SDK's messages go to its logger; empty ones are dropped; worker failures are logged. */
@RunWith(RobolectricTestRunner::class)
class LogHelperTest {

    @Test
    fun exceptionsAreLoggedWithTheirStackAndEmptyMessagesDropped() {
        // only the SDK logger's own entries: other tests' threads may log under other tags meanwhile
        val before = ShadowLog.getLogsForTag(Const.SDK_TAG).size
        LogHelper.logBamai("")
        LogHelper.logBamai(null)
        assertEquals(before, ShadowLog.getLogsForTag(Const.SDK_TAG).size)
        LogHelper.writeException(IllegalStateException("boom"))
        val last = ShadowLog.getLogsForTag(Const.SDK_TAG).last().msg
        assertTrue(last.startsWith("writeException ->") && last.contains("IllegalStateException: boom"))
    }

    @Test
    fun aFailingTaskOnTheOrdinaryDispatcherIsLoggedAndTheThreadGoesOn() {
        val done = java.util.concurrent.CountDownLatch(1)
        ordinaryWorkThreadDispatcher.execute { throw IllegalStateException("task failed") }
        ordinaryWorkThreadDispatcher.execute { done.countDown() }
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("writeException ->") && it.msg.contains("task failed") })
        assertTrue(ordinaryWorkThreadDispatcher === ThreadDispatcherRegistry.getDispatcher("Ordinary"))

        // the fused location's VDR thread also writes the failure to its own tag
        val vdr = java.util.concurrent.CountDownLatch(1)
        eskfWorkThreadDispatcher.execute { throw IllegalStateException("vdr failed") }
        eskfWorkThreadDispatcher.execute { vdr.countDown() }
        assertTrue(vdr.await(5, java.util.concurrent.TimeUnit.SECONDS))
        assertTrue(ShadowLog.getLogsForTag("eskf_work_thread").single().msg.contains("vdr failed"))
    }
}
