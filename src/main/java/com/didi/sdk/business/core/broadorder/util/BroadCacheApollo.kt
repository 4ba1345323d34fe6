/*
 * Reads the broadcast order cache expiry from a toggle config when the object is first accessed,
 * and again from the toggle callback, exposing it in milliseconds.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.IToggle

/**
 * Apollo Toggle
 * 广播订单缓存过期时间配置
 */
object BroadCacheApollo {
    private const val TAG = "BroadCacheApollo"
    /**
     * Used as the default, 3600 seconds, when the config lacks the key.
     */
    private const val MAX_ORDER_LIFE_SECOND = 60 * 60
    private var cacheExpireTimeSecond = 0

    init {
        val toggle = ToggleService.getInstance().getToggle("kfdriver_broadorder_cache") {
            onToggle(it)
        }
        onToggle(toggle)
    }

    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // The Long multiply keeps the product out of Int range, so 3600 becomes 3600000.
        return cacheExpireTimeSecond * 1000L
    }

    private fun onToggle(toggle: IToggle) {
        val params = toggle.config

        cacheExpireTimeSecond = params.getInt("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)

        AppLogger.getInstance().log(
            TAG,
            "kfdriver_broadorder_cache: " +
            "cache_expire_time_second=$cacheExpireTimeSecond"
        )
    }
}
