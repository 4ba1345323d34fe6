/*
 * Feeds OrderBoomManager a run of configs and records each status its listener receives, checking
 * where the current server time falls against the boom ranges and the lead seconds.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf.BoomRange
import com.didi.sdk.business.core.assistantwindow.business.OrderBoomManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderBoomManagerTest {

    @Test
    fun reportsTheBoomStatusOfTheCurrentRange() {
        val statuses = mutableListOf<Int>()
        val manager = OrderBoomManager(object : OrderBoomManager.OnOrderBoomStatusChangeListener {
            override fun onChanged(status: Int) {
                statuses += status
            }
        })
        // Ranges are given as offsets in seconds from the server time, so the outcome does not
        // depend on the wall clock.
        val now = ConfigService.get().serverTime().currentTimeInSeconds()
        // The range starts in 100 s, which is within the 300 s lead, so status 0 is reported.
        manager.refreshConfig(OrderBoomConf(300, listOf(BoomRange(now + 100, now + 200))))
        manager.refreshConfig(OrderBoomConf(300, listOf(BoomRange(now + 100, now + 200))))
        // A 30 s lead is shorter than the 100 s left before the start, which gives -1.
        manager.refreshConfig(OrderBoomConf(30, listOf(BoomRange(now + 100, now + 200))))
        // The second range covers now, so 1 is reported even though the first range has ended.
        manager.refreshConfig(OrderBoomConf(null, listOf(BoomRange(now - 100, now - 10), BoomRange(now - 5, now + 100))))
        manager.refreshConfig(OrderBoomConf(null, listOf(BoomRange(now - 100, now - 10))))
        manager.refreshConfig(null)
        // coming; the equal config is skipped; before the alarm; booming; over; no config
        assertEquals(listOf(0, -1, 1, -1, -1), statuses)
    }
}
