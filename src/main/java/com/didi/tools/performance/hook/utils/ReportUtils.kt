/*
 * Sends hook-related events through OmegaSDK, and each map is tagged with a fixed sdk_ver and the
 * device model from SafeCollector. reportHookError and reportInitError check their SpUtils flag
 * before building the map, so each sends at most once while that flag stays set. reportTIHookMsg
 * and reportThreadSuspendAbortHook send on every call, each under its own event key.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.SafeCollector

class ReportUtils {
    companion object{
        private const val IO_THREAD_ERROR_KEY = "tech_hook_io_thread_error"
        private const val IO_THREAD_INIT_ERROR_KEY = "tech_hook_io_thread_init_error"
        private const val IO_THREAD_MSG_KEY = "tech_hook_io_thread_msg"
        private const val SUSPEND_ABORT_HOOK_KEY = "tech_thread_suspend_abort_hook"

        // Reported only once, remembered in shared preferences
        @JvmStatic
        fun reportHookError(type :Boolean) {
            // This flag is separate from IS_INIT_REPORTED, so each error type is sent once on its
            // own.
            val isReported = SpUtils.instance.getBoolean(SpUtils.IS_REPORTED, false)
            if (!isReported) {
                val map_idle: MutableMap<String,Any> = HashMap()
                map_idle["allow"] = type
                map_idle["sdk_ver"] = "0.1.9"
                map_idle["model"] = SafeCollector.getModel().toString()
                OmegaSDK.trackEvent(IO_THREAD_ERROR_KEY, map_idle)
                // The flag is set only after trackEvent. If tracking throws, the flag stays false
                // and the next call tries again.
                SpUtils.instance.putBoolean(SpUtils.IS_REPORTED, true)
            }
        }

        // Reported only once, remembered in shared preferences
        @JvmStatic
        fun reportInitError() {
            val isReported = SpUtils.instance.getBoolean(SpUtils.IS_INIT_REPORTED, false)
            if (!isReported) {
                val map_idle: MutableMap<String,Any> = HashMap()
                map_idle["sdk_ver"] = "0.1.9"
                map_idle["model"] = SafeCollector.getModel().toString()
                OmegaSDK.trackEvent(IO_THREAD_INIT_ERROR_KEY, map_idle)
                SpUtils.instance.putBoolean(SpUtils.IS_INIT_REPORTED, true)
            }
        }

        @JvmStatic
        fun reportTIHookMsg(type :String ,msg :String) {
            // Unlike the error reports, no flag is checked here, so every call sends an event with
            // the caller's type and msg.
            val map_idle: MutableMap<String,Any> = HashMap()
            map_idle["type"] = type
            map_idle["msg"] = msg
            map_idle["sdk_ver"] = "0.1.9"
            map_idle["model"] = SafeCollector.getModel().toString()
            OmegaSDK.trackEvent(IO_THREAD_MSG_KEY, map_idle)
        }

        @JvmStatic
        fun reportThreadSuspendAbortHook(type :String ,msg :String) {
            // This map has the same fields as reportTIHookMsg but is sent under the suspend-abort
            // key.
            val map_idle: MutableMap<String,Any> = HashMap()
            map_idle["type"] = type
            map_idle["msg"] = msg
            map_idle["sdk_ver"] = "0.1.9"
            map_idle["model"] = SafeCollector.getModel().toString()
            OmegaSDK.trackEvent(SUSPEND_ABORT_HOOK_KEY, map_idle)
        }
    }
}
