/*
 * Carries the Application for broadcast order business; callers set it through the chained Builder
 * or through the companion's lambda form.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

/**
 * 广播订单业务配置
 */
class BroadOrderBusinessConfig(
    val app: Application
) {
    class Builder {

        private lateinit var app: Application

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        /**
         * app() must run first, because reading the unset lateinit field throws.
         */
        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            return Builder().apply(block).build()
        }
    }
}
