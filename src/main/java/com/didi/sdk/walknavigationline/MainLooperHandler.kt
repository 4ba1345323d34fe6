/*
 * Supplies a new Handler bound to the main looper each time it is invoked.
 */
package com.didi.sdk.walknavigationline

import android.os.Handler
import android.os.Looper

private object MainLooperHandler : Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
