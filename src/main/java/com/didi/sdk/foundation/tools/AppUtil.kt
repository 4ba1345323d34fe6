/*
 * Brings the app's task back to the foreground. The no-argument check reads the app context and
 * acts only when the app-state helper reports that the app is not in the foreground. Both
 * bringActivityToFront variants take the current top activity, log a warning and return if there
 * is none, and otherwise ask ActivityManager to move that activity's task to the front. Any
 * exception from that call is logged, not rethrown. The two variants differ only in the context
 * they use to look up the service and in the logger they write to.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.tools.utils.AppStateUtil
import com.peltelin.driver.util.SystemServiceUtil

class AppUtil {

    companion object {

        @JvmStatic
        fun bringAppForegroundIfNot() {
            val context = SpiDepsApi.getAppContext()
            if (!AppStateUtil.Foreground.isAppForeground(context)) {
                bringActivityToFront(context)
            }
        }

        @JvmStatic
        fun bringActivityToFront(context: Context) {
            // With no top activity there is no task to move, so the method logs and stops.
            val activity: FragmentActivity? = SpiDepsApi.getTopActivity()
            if (activity == null) {
                AppLogger.getInstance().w("bringActivityToFront fail")
                return
            }
            try {
                // The system service is looked up through the application context, not the context
                // that was passed in.
                val activityManager = SystemServiceUtil.getSystemService(context.applicationContext, Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.moveTaskToFront(activity.taskId, 1)
            } catch (e: Exception) {
                AppLogger.getInstance().e("AppUtil", "failed to bringActivityToFront. ", e)
            }
        }

        @JvmStatic
        fun bringActivityToFront() {
            // This overload needs no context argument because it uses the shared app context.
            val activity: Activity? = SpiDepsApi.getTopActivity()
            if (activity == null) {
                SpiDepsApi.logWarning("bringActivityToFront fail")
                return
            }
            try {
                val activityManager = SystemServiceUtil.getSystemService(SpiDepsApi.getAppContext(), Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.moveTaskToFront(activity.taskId, 1)
            } catch (e: Exception) {
                SpiDepsApi.logWarning("AppUtil failed to bringActivityToFront. ", e)
            }
        }
    }
}
