package com.didi.sdk.foundation.tts

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SpiDepsApiTest {

    @Test
    fun logsAtTheirLevelsWithTheThrowableAndGivesTheAppContext() {
        val failure = IllegalStateException("x")
        SpiDepsApi.logDebug("d", failure)
        SpiDepsApi.logWarning("w", failure)
        val logs = ShadowLog.getLogsForTag("AppLogger").takeLast(2)
        assertEquals(listOf(Log.DEBUG, Log.WARN), logs.map { it.type })
        assertSame(failure, logs[1].throwable)
        assertSame(RuntimeEnvironment.getApplication(), SpiDepsApi.getAppContext())
    }
}
