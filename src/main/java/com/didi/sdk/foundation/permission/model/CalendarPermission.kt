/*
 * Handles the calendar write permission inside the request flow of its base class. A grant is
 * recorded with the tracker and passed to the callback. A denial is recorded and then followed by
 * a dialog that lets the user give up or open the settings. The default descriptor asks only for
 * WRITE_CALENDAR, and get() hands out one lazily built instance.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.PermissionUtil
import com.didi.sdk.foundation.permission.R

class CalendarPermission : AbsPermission(),
    PermissionServiceProvider.CalendarPermission {

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // Grants and denials are both recorded under tracker code 5, and the callback is skipped
        // when it is null.
        PermissionTracker.getInstance().recordGranted(5, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionTracker.getInstance().recordDenied(5, permission)
        // Let the user either give up or go on to open the permission settings
        showDialog(
            activity,
            PermissionConfig.getTitle(),
            PermissionConfig.getDesc(),
            PermissionUtil.getString(R.string.not_open),
            { callback?.onDenied(permission) },
            PermissionUtil.getString(R.string.go_open),
            {
                openPermissionSettings(
                    activity, permission,
                    callback
                )
            }
        )
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        // This shows only the title and description, with no buttons or callbacks.
        showDialog(activity, PermissionConfig.getTitle(), PermissionConfig.getDesc())
    }

    /**
     * with(...){this} simply returns the anonymous object, so each call builds a new descriptor.
     */
    override fun getDefault(): PermissionServiceProvider.Permission = with(object :PermissionServiceProvider.Permission{
        override fun getDesc(): String = PermissionUtil.getString(R.string.hh_calendar_permission_name)

        override fun getString(): Array<String> {
            return arrayOf(
                Manifest.permission.WRITE_CALENDAR
            )
        }

        override fun getRequestCode(): Int = 0

        override fun getCheckerClz(): Class<CalendarPermission> = CalendarPermission::class.java

        override fun getScene(): Int = 7

        override fun checkOnPageStarted(): Boolean = false

        override fun isCompulsive(): Boolean = true

    }){this}

    companion object {
        const val SCENE_DEFAULT: Int = 0

        /**
         * The shared instance is created on the first call to get().
         */
        private val instance: CalendarPermission by lazy { CalendarPermission() }

        @JvmStatic
        fun get() = instance
    }
}
