/*
 * Supplies the texts for permission dialogs, read from the app's string resources through
 * PermissionUtil, plus a callback that does nothing and a permission that names no Android
 * permission. The @JvmStatic getters let Java call them as static methods. Every text is loaded
 * again on each access, nothing is cached, and each load needs the app context to be available.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.model.AbsPermission

/** The texts of the permission dialogs, and the default callback and permission. */
object PermissionConfig {

    /**
     * These are get() properties, so each read performs a resource lookup instead of storing the
     * string when the object is first used.
     */
    val sdCardRequestTitle: String get() = PermissionUtil.getString(R.string.permission_sd_card_request_title)
    val sdCardRequestDesc: String get() = PermissionUtil.getString(R.string.permission_sd_card_request_desc)
    val openDown: String get() = PermissionUtil.getString(R.string.permission_open_down)
    val followSteps: String get() = PermissionUtil.getString(R.string.permission_follow_steps)

    /** Answers nobody. */
    private val defaultCallback = object : PermissionServiceProvider.RequestCallback {
        override fun onPermissionGranted(permission: PermissionServiceProvider.Permission) {}
        override fun onPermissionDenied(permission: PermissionServiceProvider.Permission) {}
    }

    /** Asks for no Android permission. */
    private val defaultPermission = object : PermissionServiceProvider.Permission {
        override fun getDesc(): String = ""
        // With an empty array, AbsPermission's isGranted finds every permission held, since all
        // over nothing is true, so requestPermission grants at once without a prompt.
        override fun getString(): Array<String> = emptyArray()
        // The request code reported is -1.
        override fun getRequestCode(): Int = -1
        override fun getCheckerClz(): Class<*> = AbsPermission::class.java
        override fun getScene(): Int = 0
        override fun checkOnPageStarted(): Boolean = false
        override fun isCompulsive(): Boolean = false
    }

    @JvmStatic
    fun getTitle(): String = PermissionUtil.getString(R.string.permission_title)

    @JvmStatic
    fun getDesc(): String = PermissionUtil.getString(R.string.permission_desc)

    @JvmStatic
    fun getDialogTitleConfig(): String = PermissionUtil.getString(R.string.permission_request_title)

    @JvmStatic
    fun getDialogButtonConfig(): String = PermissionUtil.getString(R.string.permission_request_hint)

    @JvmStatic
    fun getDefaultCallback(): PermissionServiceProvider.RequestCallback = defaultCallback

    @JvmStatic
    fun getDefaultPermission(): PermissionServiceProvider.Permission = defaultPermission
}
