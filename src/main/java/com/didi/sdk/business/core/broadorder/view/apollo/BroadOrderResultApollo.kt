/*
 * Reads one remote toggle that says whether performance tracking of broadcast-order result
 * notifications is on, passing false as the toggle's default.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

import com.didi.sdk.business.api.ToggleService

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"

    /**
     * [hhdriver_broadorder_result_notify_perf_track] 秒抢结果通知的埋点开关
     * @return 是否开启
     */
    @JvmStatic
    fun allowTrack(): Boolean {
        return ToggleService.instance().getToggle("hhdriver_broadorder_result_notify_perf_track", false).allow()
    }

}
