/*
 * Holds the application and an optional callback for dialog handling. The inline build function
 * runs a lambda on a fresh Builder, then freezes the result into a DialogConfig whose properties
 * are read-only.
 */
package com.didi.sdk.business.api.config.dialog

import android.app.Activity
import android.app.Application

import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
    val app: Application,
    val callback: Callback?
) {

    companion object {
        inline fun build(block: Builder.() -> Unit): DialogConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder {

        private var callback: Callback? = null
        /**
         * Must be set through app() before build(). Otherwise, reading it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application

        fun app(app: Application) = apply {
            this.app = app
        }

        fun callback(callback: Callback) = apply {
            this.callback = callback
        }

        fun build(): DialogConfig {
            return DialogConfig(app, callback)
        }
    }


    interface Callback {
        fun handleButtonSchemeClick(activity: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo)

        fun notifyDialogAction(params: Map<String, Any?>)
    }
}
