/*
 * Sends a collection-timeout event named hh_safety_collect_timeout_bt through OmegaTracker, with
 * the collect type and timeout seconds as parameters, and @JvmStatic lets Java call it statically.
 */
package com.didi.sdk.business.core.safety.collect.util

import com.didi.sdk.business.api.OmegaTracker
import kotlin.jvm.JvmStatic

/**
 * 安全车况采集 woa埋点类
 *
 */
object SafetyCollectOmegaUtil {

    /**
     *采集超时事件
     * collect_type 采集类型
     * timeout_second 超时时长
     */
    @JvmStatic
    fun hh_safety_collect_timeout_bt(collectType: Int, timeoutSecond: Long) {
        OmegaTracker.getInstance().trackEvent(
            "hh_safety_collect_timeout_bt", mapOf(
                "collect_type" to collectType,
                "timeout_second" to timeoutSecond,
            )
        )
    }
}
