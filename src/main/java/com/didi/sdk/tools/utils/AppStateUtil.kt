package com.didi.sdk.tools.utils

import android.content.Context
import com.didi.sdk.business.api.ActivityService

object AppStateUtil {

    object Foreground {

        /** True while one of the app's activities is started. */
        @JvmStatic
        fun isAppForeground(context: Context): Boolean = ActivityService.getInstance().isForeground
    }
}
