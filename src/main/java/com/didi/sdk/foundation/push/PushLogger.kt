package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppLogger

/** Log of the push connection. */
object PushLogger {
    fun info(tag: String, msg: String) = AppLogger.getInstance().info(tag, msg)
}
