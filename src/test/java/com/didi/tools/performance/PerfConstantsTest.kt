package com.didi.tools.performance

import org.junit.Assert.assertEquals
import org.junit.Test

class PerfConstantsTest {

    @Test
    fun launchModesHaveNames() {
        assertEquals("launch启动", PerfConstants.getLaunchModeName(PerfConstants.LAUNCH_MODE_TYPE_1))
        assertEquals("拉端启动", PerfConstants.getLaunchModeName(PerfConstants.LAUNCH_MODE_TYPE_2))
        assertEquals("自启动", PerfConstants.getLaunchModeName(PerfConstants.LAUNCH_MODE_TYPE_3))
        assertEquals("", PerfConstants.getLaunchModeName(0))
    }
}
