/*
 * A single shared no-argument action that shows a toast with the open-settings failure tip.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.foundation.tools.ResourceUtils

private object OpenSettingFailTipAction : () -> Unit {
    /**
     * Each call reads the string resource again and shows it through the toast service instance.
     */
    override fun invoke() {
        ToastService.getInstance()
            .show(ResourceUtils.getString(R.string.hh_home_notification_open_setting_fail_tip))
    }
}
