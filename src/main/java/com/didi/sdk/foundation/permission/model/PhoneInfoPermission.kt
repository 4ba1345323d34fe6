/*
 * Handles the phone-state permission through one lazily created shared instance, overriding
 * AbsPermission's grant, denial and explanation handlers. On grant it reports to PermissionTracker
 * with code 3, closes the dialog and notifies the callback. On denial it reports and notifies
 * first, then shows a dialog whose positive button calls requestPermission again. getOnH5Take
 * builds the descriptor (READ_PHONE_STATE, request code 6, scene H5_TAKE) that names this class as
 * its checker.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.PermissionUtil as ResourceHelper

class PhoneInfoPermission : AbsPermission(), PermissionServiceProvider.PhoneInfoPermission {
    companion object {

        const val H5_TAKE = 0

        /**
         * Kotlin's default lazy is synchronized, so the instance is built once, on the first get()
         * call, even when several threads call it together.
         */
        private val instance: PhoneInfoPermission by lazy { PhoneInfoPermission() }

        @JvmStatic
        fun get(): PhoneInfoPermission {
            return instance
        }
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionTracker.getInstance().reportGranted(3, permission)
        dismissDialog(activity)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionTracker.getInstance().reportDenied(3, permission)
        // The callback learns of the denial before the dialog opens, so a later tap on the open
        // button may deliver a second result for the same request.
        callback?.onDenied(permission)

        val title: String
        val msg: String
        // The scene comes from the descriptor; the one built by getOnH5Take always reports
        // H5_TAKE, which is 0.
        if (permission.scene == H5_TAKE) {
            title = ResourceHelper.getString(R.string
                .driver_sdk_permission_description_background_denied_state_phone_title)
            msg = ResourceHelper.getString(R.string
                .driver_sdk_permission_description_background_denied_state_phone_default)
        } else {
            title = ResourceHelper.getString(R.string
                .driver_sdk_permission_description_background_denied_state_phone_title)
            msg = ResourceHelper.getString(R.string
                .driver_sdk_permission_description_background_denied_state_phone_default)
        }
        showDialog(
            activity,
            title,
            msg,
            ResourceHelper.getString(R.string.not_open),
            positiveText = ResourceHelper.getString(R.string.go_open),
            positiveListener = {
                requestPermission(activity, permission, callback)
            }
        )
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        showDialog(activity, "设备权限使用说明", "用于检测您的设备是否被盗，保障人车一致和账号安全")
    }

    override fun getOnH5Take(): PermissionServiceProvider.Permission {
        // A new descriptor is built on every call; it is not compulsive and is not checked when a
        // page starts.
        return object : PermissionServiceProvider.Permission {
            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getRequestCode(): Int {
                return 6
            }

            override fun getDesc(): String {
                return "读取设备信息"
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun getString(): Array<String> {
                return arrayOf(
                    Manifest.permission.READ_PHONE_STATE
                )
            }

            override fun getScene(): Int {
                return H5_TAKE
            }

            override fun getCheckerClz(): Class<PhoneInfoPermission> {
                return PhoneInfoPermission::class.java
            }
        }
    }
}
