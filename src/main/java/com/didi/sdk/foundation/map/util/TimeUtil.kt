/*
 * Formats a duration in seconds as localized minutes and seconds, reading the format pattern from
 * app resources on each call.
 */
package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        var second = timeUnitSecond
        // Negative durations are clamped to zero, which gives 0 minutes and 0 seconds.
        if (second < 0) {
            second = 0
        }
        // Minutes count every whole minute, so 3725 seconds formats as 62 minutes and 5 seconds.
        val minute = TimeUnit.SECONDS.toMinutes(second)
        return String.format(
            ContextProviderService.getInstance().appContext.getString(R.string.common_txt_minute_second),
            minute,
            second - TimeUnit.MINUTES.toSeconds(minute)
        )
    }
}
