package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        var secondTemp = timeUnitSecond
        if (secondTemp < 0) {
            secondTemp = 0
        }
        // Whole hours are dropped, so 3725 seconds keeps 125 and formats as 2 minutes and 5
        // seconds.
        val second = secondTemp % 3600
        val minute = TimeUnit.SECONDS.toMinutes(second)
        return String.format(
            ContextProviderService.getInstance().appContext.getString(R.string.common_txt_minute_second),
            minute,
            second - TimeUnit.MINUTES.toSeconds(minute)
        )
    }
}
