package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService

/** The application context, as a value and as a function. */
val appContext: Context
    get() = ContextProviderService.getInstance().appContext

fun appContext(): Context = ContextProviderService.getInstance().appContext
