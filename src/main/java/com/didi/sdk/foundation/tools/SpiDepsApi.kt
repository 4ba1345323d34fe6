/*
 * Each accessor asks its shared service again on every call, so nothing is cached here and callers
 * always see the current value.
 */
package com.didi.sdk.foundation.tools

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ContextProviderService

/** The app context, the top activity and logging, from the shared services. */
object SpiDepsApi {

    @JvmStatic
    fun getAppContext(): Context = ContextProviderService.getInstance().appContext

    @JvmStatic
    fun getTopActivity(): FragmentActivity? = ActivityService.getInstance().topActivity

    @JvmStatic
    @JvmOverloads
    fun logWarning(msg: String, throwable: Throwable? = null) {
        AppLogger.getInstance().w(msg, throwable)
    }
}
