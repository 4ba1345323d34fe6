/*
 * Compile-time SDK settings: the log tag, check, hook and debug switches (all off), and integer
 * codes that identify GPS sources.
 */
package com.didichuxing.bigdata.dp.locsdk.common

object Const {
    const val SDK_TAG: String = "DLS"
    const val IS_OPEN_CHECK: Boolean = false // 是否开启Check
    const val IS_HOOK_APOLLO: Boolean = false
    const val IS_DEBUG: Boolean = false // 是否开启debug
    const val GPS_SOURCE_SYSTEM: Int = 0 // 原生GPS
    const val GPS_SOURCE_BLUETOOTH_ABSOLUTE: Int = 11 // 绝对定位
    const val GPS_SOURCE_BLUETOOTH_RELATIVE: Int = 12 // 相对定位
}
