/*
 * A static facade that sends logging, app-context lookup and login-state listener registration to
 * shared business service singletons. Callers such as AppUtil therefore depend on this one object.
 */
package com.didi.sdk.foundation.tts

import android.content.Context
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider

class SpiDepsApi {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            AppLogger.getInstance().d(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            AppLogger.getInstance().w(msg, throwable)
        }

        @JvmStatic
        fun getAppContext(): Context {
            return ContextProviderService.getInstance().appContext
        }

        @JvmStatic
        fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
            // The listener is registered with the DriverInfoService singleton.
            DriverInfoService.getInstance().addLoginStateChangedListener(listener)
        }
    }
}
