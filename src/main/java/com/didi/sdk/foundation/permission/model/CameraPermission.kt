/*
 * Supplies camera permission handling through one shared instance: three factory methods build
 * Permission descriptors for H5 photo taking, code scanning and face verification, and the three
 * overrides decide how a request is explained, granted and denied. Every descriptor asks only for
 * CAMERA with request code 3 and names CameraPermission as its checker class. A grant is recorded
 * and passed to the callback. A denial is recorded and shown as a dialog that either reports the
 * denial or asks again.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionTracker as PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.PermissionUtil as PermissionResources
import com.didi.sdk.foundation.permission.R

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {

    companion object {

        /**
         * These are the values that getScene() returns in the three factories
         * below: H5 is 0, face verify is 1, scan code is 2.
         */
        const val SCENE_H5_TAKE_PIC = 0
        const val SCENE_SCAN_CODE = 2
        const val SCENE_FACE_VERITY = 1

        /**
         * The instance is built on the first get() call, and Kotlin's default lazy mode
         * synchronizes that build, so concurrent first callers still share one instance.
         */
        private val instance: CameraPermission by lazy { CameraPermission() }

        /**
         * JvmStatic lets Java code call CameraPermission.get() directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun get(): CameraPermission = instance
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        // The dialog uses only the shared title and button config, so it looks the same whatever
        // permission is passed.
        showDialog(activity, PermissionConfig.getDialogTitleConfig(), PermissionConfig.getDialogButtonConfig())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The callback may be null, and then only the record is made.
        PermissionReporter.getInstance().recordRequest(1, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionReporter.getInstance().recordShow(1, permission)
        // The not_open button reports the denial. The go_open button calls requestPermission again
        // with the same activity, permission and callback, so a second denial can lead back to
        // this method.
        showDialog(activity, PermissionConfig.getDialogTitleConfig(),
                PermissionConfig.getDialogButtonConfig(),
                PermissionResources.getString(R.string.not_open),
                { callback?.onDenied(permission) },
                PermissionResources.getString(R.string.go_open),
                { requestPermission(activity, permission, callback) })
    }


    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        // Each call builds a new descriptor. It differs from the scan code descriptor only in the
        // value getScene returns.
        return object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA)
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getDesc(): String {
                return "相机"
            }

            /**
             * This is true here and for scan code, and false only for face verify.
             */
            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getScene(): Int {
                return SCENE_H5_TAKE_PIC
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java
            }

            override fun getRequestCode(): Int {
                // All three descriptors share request code 3, so the request code alone cannot
                // tell the scenes apart; getScene does that.
                return 3
            }
        }
    }

    override fun getOnScanCode(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA)
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getDesc(): String {
                return "相机"
            }

            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getScene(): Int {
                return SCENE_SCAN_CODE
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java
            }

            override fun getRequestCode(): Int {
                return 3
            }
        }
    }

    override fun getOnFaceVerify(): PermissionServiceProvider.Permission {
        // This has the same permission, request code and checker class as the other two, but
        // isCompulsive returns false.
        return object : PermissionServiceProvider.Permission{
            override fun isCompulsive(): Boolean {
                return false
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getScene(): Int {
                return SCENE_FACE_VERITY
            }

            override fun getDesc(): String {
                return "相机"
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java
            }

            override fun getRequestCode(): Int {
                return 3
            }

            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA)
            }

        }
    }
}
