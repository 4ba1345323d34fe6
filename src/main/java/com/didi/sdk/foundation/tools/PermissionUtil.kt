package com.didi.sdk.foundation.tools

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ContextProviderService

/** Whether the app may place the phone calls that the call features need. */
object PermissionUtil {

    @JvmStatic
    fun hasPermission(): Boolean = ContextCompat.checkSelfPermission(
        ContextProviderService.getInstance().appContext, Manifest.permission.CALL_PHONE
    ) == PackageManager.PERMISSION_GRANTED
}
