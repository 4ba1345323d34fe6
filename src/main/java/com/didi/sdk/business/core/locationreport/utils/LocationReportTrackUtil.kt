/*
 * Counts consecutive location-upload failures and sends one tracking event each time the count
 * reaches a limit taken from a remote toggle, then starts counting again. The companion object
 * registers itself as that toggle's change listener, so the limit is recomputed whenever the
 * toggle changes. Callers report each failure through trackLocReportErr and clear the streak
 * through resetLocReportErrCount.
 */
package com.didi.sdk.business.core.locationreport.utils

import androidx.annotation.IntDef
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle

/**
 * <pre>
 * desc   : 坐标上传异常监控
 * </pre>
 */
class LocationReportTrackUtil {

    companion object : ToggleServiceProvider.OnToggleChangedListener {

        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(
            ERR_TYPE_LOC_EMPTY,
            ERR_TYPE_REPORT_EXCEPTION,
            ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED,
            ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED
        )
        annotation class LocReportErrType

        private const val TAG = "HhLocationReportTrackUtil -> "

        const val ERR_TYPE_LOC_EMPTY: Int = 1 //坐标点为空
        const val ERR_TYPE_REPORT_EXCEPTION: Int = 2 //上传发生异常
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3 //上传失败（push已连接）
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4 //上传失败 (push未连接)

        init {
            val toggle = ToggleService.getInstance()
                .getToggle("kfdriver_mixing_err_report", false, this)
            refreshLocReportErrCountLimit(toggle)
        }

        private var locUploadErrCount = 0//坐标流上传失败的连续次数(上传失败时+1；重置时清0)
        private var locUploadErrCountLimit = 0//坐标流上传失败允许的连续次数上限(达到此上限，埋点上抛监控)

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        /**
         * When the toggle allows, the limit is the experiment's "loc_report_err_count_down"
         * parameter, defaulting to 0; a null experiment or a disallowed toggle also gives 0. Any
         * limit of 0 or below turns monitoring off.
         */
        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            val allow = toggle.allow()
            if (allow) {
                val experiment = toggle.experiment
                locUploadErrCountLimit = experiment?.getParam("loc_report_err_count_down", 0) ?: 0
            } else {
                locUploadErrCountLimit = 0
            }

            if (locUploadErrCountLimit > 0) {
                AppLogger.getInstance()
                    .info("${TAG}坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                AppLogger.getInstance()
                    .info("${TAG}坐标流上传异常监控已禁用")
            }
        }

        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }


        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            if (locUploadErrCountLimit <= 0) return //异常监控未开启
            locUploadErrCount++
            if (locUploadErrCount >= locUploadErrCountLimit) {
                AppLogger.getInstance()
                    .info("${TAG}坐标流上报异常（已连续失败${locUploadErrCount}次）")
                OmegaTracker.getInstance()
                    .trackEvent("tech_loc_report_fail", mapOf("err_type" to errType))
                locUploadErrCount = 0
            }

        }

    }

}
