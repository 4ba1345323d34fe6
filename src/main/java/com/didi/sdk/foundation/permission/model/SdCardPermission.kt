/*
 * Handles the external-storage write permission. It supplies two Permission descriptors, one for
 * saving images and one for scanning QR codes, and both ask for WRITE_EXTERNAL_STORAGE. Before the
 * request it shows a dialog with the configured storage title and description. On a grant it
 * records the result and forwards it to the callback. On a denial it records the result, notifies
 * the callback, and then offers a dialog whose positive button opens the permission settings.
 * Callers reach one shared instance through get().
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.PermissionTracker as PermissionRecorder
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.PermissionUtil.getString as getResString

/**
 * 外存储权限
 */
class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {
    companion object {
        /**
         * Created on the first call to get() and reused afterwards, so every caller shares one
         * object.
         */
        private val instance: SdCardPermission by lazy { SdCardPermission() }

        @JvmStatic
        fun get(): SdCardPermission = instance

        /**
         * These scene values are returned by the two descriptors below to tell the save-image use
         * apart from the QR-scan use.
         */
        const val SCENE_SAVE_IMAGE = 0
        const val SCENE_SCAN_QR_CODE = 1
    }


    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        showDialog(
            activity,
            PermissionConfig.sdCardRequestTitle,
            PermissionConfig.sdCardRequestDesc
        )
    }


    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // The same value 4 is passed when recording both grants and denials.
        PermissionRecorder.getInstance().recordGranted(4, permission)
        callback?.onPermissionGranted(permission)
    }


    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionRecorder.getInstance().recordDenied(4, permission)
        // The callback hears of the denial before the settings dialog appears, so it does not wait
        // for the user's choice there.
        callback?.onPermissionDenied(permission)
        // Offer the user a way to enable the permission after it was denied
        showDialog(
            activity,
            PermissionConfig.openDown,
            PermissionConfig.followSteps,
            getResString(R.string.not_open),
            positiveText = getResString(R.string.go_open),
            positiveListener = {
                openPermissionSettings(activity, permission, callback)
            }
        )
    }


    /**
     * This descriptor is not compulsive, and it shares request code 5 with the QR-scan descriptor,
     * so the request code alone cannot tell the two apart.
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission =
        object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            override fun getScene(): Int = SCENE_SAVE_IMAGE
            override fun getRequestCode(): Int = 5
            override fun isCompulsive(): Boolean = false
            override fun getDesc(): String = "存储"
            override fun getCheckerClz(): Class<SdCardPermission> = SdCardPermission::class.java
            override fun checkOnPageStarted(): Boolean = false
        }


    /**
     * Differs from the image descriptor only in its scene and in isCompulsive returning true.
     */
    override fun getOnScanQrCode(): PermissionServiceProvider.Permission =
        object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            override fun getScene(): Int = SCENE_SCAN_QR_CODE
            override fun getRequestCode(): Int = 5
            override fun isCompulsive(): Boolean = true
            override fun getDesc(): String = "存储"
            override fun getCheckerClz(): Class<SdCardPermission> = SdCardPermission::class.java
            override fun checkOnPageStarted(): Boolean = false
        }
}
