/*
 * Compile-time constants giving the WiFi and Bluetooth scan count limits.
 */
package com.didi.sdk.business.core.safety.collect.util

object SafetyConstants {
    /**
     * WIFI 扫描次数
     */
    const val WIFI_COLLECT_MAX_COUNT = 20

    /**
     * 蓝牙扫描次数
     */
    const val BT_COLLECT_MAX_COUNT = 20
}
