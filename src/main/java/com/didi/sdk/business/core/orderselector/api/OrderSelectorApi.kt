package com.didi.sdk.business.core.orderselector.api

import android.app.Activity
import android.content.Intent

/** Opens the order selector page. */
class OrderSelectorApi private constructor() {

    /** Starts the page from the activity; false without one. */
    fun open(activity: Activity?): Boolean {
        activity ?: return false
        activity.startActivity(Intent(ACTION).setPackage(activity.packageName))
        return true
    }

    companion object {
        const val ACTION = "com.peltelin.driver.action.ORDER_SELECTOR"
        private val INSTANCE = OrderSelectorApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
