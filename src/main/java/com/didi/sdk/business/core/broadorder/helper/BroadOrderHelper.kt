package com.didi.sdk.business.core.broadorder.helper

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.google.gson.Gson

object BroadOrderHelper {

    /** Keeps the broad order of the order in service across restarts. */
    fun save(order: BroadOrder?) {
        ContextProviderService.getInstance().appContext.getSharedPreferences("broad_order", Context.MODE_PRIVATE)
            .edit().putString("serving", Gson().toJson(order)).apply()
    }
}
