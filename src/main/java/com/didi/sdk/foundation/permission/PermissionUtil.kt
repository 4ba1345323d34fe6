/*
 * Loads a string resource through the application context from ContextProviderService, for callers
 * that have no Context of their own.
 */
package com.didi.sdk.foundation.permission

import androidx.annotation.StringRes
import com.didi.sdk.business.api.ContextProviderService

object PermissionUtil {

    @JvmStatic
    fun getString(@StringRes id: Int): String = ContextProviderService.getInstance().appContext.getString(id)
}
