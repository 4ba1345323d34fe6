/*
 * Holds the remote "hhdriver_push_opt_action_control" toggle settings for push opt action control.
 * Object initialisation fetches the toggle and applies it through refreshConfig, which stores the
 * allow flag and the min_interval value. Callers read the flag through enableOptActionControl and
 * the interval through getMinInterval.
 */
package com.didi.sdk.foundation.push.didi.action

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.security.safecollector.DeviceInfo

object PushOptActionControlApollo {
    private const val TAG = "PushOptActionControlApollo -> "

    /**
     * 功能开关
     */
    private var enableOptAction: Boolean = false

    /**
     * 最小间隔
     */
    private const val DEFAULT_MIN_INTERVAL_MS = 3000
    private var minIntervalMills = DEFAULT_MIN_INTERVAL_MS

    init {
        val toggle = ToggleService.getInstance().getToggle("hhdriver_push_opt_action_control") { refreshConfig(it) }
        refreshConfig(toggle)
    }

    private fun refreshConfig(toggle: IToggle) {
        enableOptAction = toggle.allow()
        val experiment = toggle.experiment()
        minIntervalMills = experiment.getValue("min_interval", DEFAULT_MIN_INTERVAL_MS)
    }

    @JvmStatic
    fun enableOptActionControl(): Boolean {

        if (!enableOptAction) {
            AppLogger.getInstance().debug(TAG, "push opt action control not allow")
            return false
        }
        // Brand, model and OS version are only logged here, so the result is true whenever the
        // toggle allows it.
        val currentBrand = DeviceInfo.brand()
        val currentModel = DeviceInfo.model()
        val currentVersion = DeviceInfo.osVersion()
        AppLogger.getInstance().debug(TAG, "current device brand=${currentBrand}, current device model=${currentModel}, current device osVersion=${currentVersion}")

        return true

    }

    @JvmStatic
    fun getMinInterval(): Int {
        // Non-positive values fall back to the default: min_interval 0 returns 3000, while 1500
        // returns 1500.
        return if (minIntervalMills > 0) minIntervalMills else DEFAULT_MIN_INTERVAL_MS
    }
}
