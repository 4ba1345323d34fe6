/*
 * Declares a controller contract that reports whether interception happened and lets callers
 * install a listener for dialog button clicks with a Bundle payload.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

/**
 * 订单 Boom 拦截业务 Controller
 */
interface IOrderBoomInterceptBizController {

    interface OnDialogListener {
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    /**
     * The nullable parameter lets callers pass null here.
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)
    fun isIntercepted(): Boolean

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
