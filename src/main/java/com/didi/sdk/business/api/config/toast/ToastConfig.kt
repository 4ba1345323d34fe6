/*
 * Holds the application and a toast style. It is assembled through a Builder whose style stays KF
 * when toastStyle() is never called.
 */
package com.didi.sdk.business.api.config.toast

import android.app.Application

class ToastConfig(
    val app: Application,
    @ToastStyle
    val toastStyle: Int
) {
    companion object {
        inline fun build(block: Builder.() -> Unit): ToastConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder {
        /**
         * Leaving this unset makes build() throw UninitializedPropertyAccessException, so app() is
         * required.
         */
        private lateinit var app: Application

        @ToastStyle
        private var toastStyle: Int = ToastStyle.KF

        fun app(app: Application) = apply {
            this.app = app
        }

        fun toastStyle(@ToastStyle toastStyle: Int) = apply {
            this.toastStyle = toastStyle
        }
        fun build(): ToastConfig {
            return ToastConfig(app, toastStyle)
        }
    }
}
