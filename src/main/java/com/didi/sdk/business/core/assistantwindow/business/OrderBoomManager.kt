/*
 * Works out whether server time is before, near, inside or past an order-boom window from the
 * current config, and reports that to the listener as a BusinessSubState value. refreshConfig
 * swaps the config on the main thread and re-evaluates it. Each evaluation cancels the pending
 * recheck and posts a new one timed for the next boundary: the alarm, start or end time.
 */
package com.didi.sdk.business.core.assistantwindow.business

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf.BoomRange
import com.didi.sdk.business.core.assistantwindow.model.BusinessSubState
import com.didi.sdk.business.core.assistantwindow.util.AssistantWindowLog
import com.didi.sdk.tools.utils.ThreadUtil

class OrderBoomManager(private val listener: OnOrderBoomStatusChangeListener) {

    private var config: OrderBoomConf? = null

    fun refreshConfig(newConfig: OrderBoomConf?) {
        ThreadUtil.runOnMainThread {
            // Data-class equality means an equal config does not trigger a re-evaluation.
            if (config != newConfig) {
                this.config = newConfig
                checkBoomStatus()
            }
        }
    }

    private fun checkBoomStatus() {
        removeCheckBoomStatusTask()
        val serverTime = ConfigService.get().serverTime().currentTimeInSeconds()
        val boomRange = getLatestBoomRange(serverTime)
        val advanceSeconds = config?.advanceSeconds ?: 0L

        AppLogger.get().debug(AssistantWindowLog.TAG, "range: $boomRange, serverTime: $serverTime, diff: $advanceSeconds")

        // No recheck is posted here, so the state stays NONE until refreshConfig brings a
        // different config.
        if (boomRange == null) {
            listener.onChanged(BusinessSubState.NONE)
            return
        }

        val startTime = boomRange.startTime ?: 0L
        val endTime = boomRange.endTime ?: 0L
        // Example: start 1000, end 1500, advance 300 gives alarm 700. At server time 500 the state
        // is NONE, rechecked in 200 s. At 800 it is COMING, rechecked in 200 s. At 1100 it is
        // BOOMING, rechecked in 400 s.
        val alarmTime = startTime - advanceSeconds

        if (serverTime < alarmTime) {
            listener.onChanged(BusinessSubState.NONE)
            // 下次检查：距离预警时间！
            ThreadUtil.postDelayed(checkBoomStatusTask, (alarmTime - serverTime) * 1000)
        } else if (serverTime < startTime) {
            listener.onChanged(BusinessSubState.ORDER_BOOM_COMING)
            // 下次检查：距离盛宴开始时间！
            ThreadUtil.postDelayed(checkBoomStatusTask, (startTime - serverTime) * 1000)
        } else if (serverTime < endTime) {
            listener.onChanged(BusinessSubState.ORDER_BOOMING)
            // 下次检查：距离盛宴结束时间！
            ThreadUtil.postDelayed(checkBoomStatusTask, (endTime - serverTime) * 1000)
        } else {
            listener.onChanged(BusinessSubState.NONE)
        }
    }

    private fun removeCheckBoomStatusTask() {
        ThreadUtil.removeCallbacks(checkBoomStatusTask)
    }

    /**
     * One stored Runnable instance is needed so removeCallbacks can cancel the task that was
     * posted earlier.
     */
    private val checkBoomStatusTask = Runnable {
        checkBoomStatus()
    }

    /**
     * Picks the range whose span runs from the previous range's end (0 for the first) up to its
     * own end. With ends 100 and 200, server time 150 picks the second range. A null endTime
     * counts as 0.
     */
    private fun getLatestBoomRange(serverTime: Long): BoomRange? {
        val ranges = config?.ranges
        if (ranges.isNullOrEmpty()) return null

        for ((index, range) in ranges.withIndex()) {
            val lastEndTime = ranges.getOrNull(index - 1)?.endTime ?: 0L

            val currentEndTime = range.endTime ?: 0L

            if (lastEndTime <= serverTime && serverTime < currentEndTime) {
                return range
            }
        }
        return null
    }

    /**
     * status receives one of the BusinessSubState values.
     */
    interface OnOrderBoomStatusChangeListener {
        fun onChanged(
            status: Int
        )
    }
}
