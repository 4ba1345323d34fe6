package com.didi.sdk.business.core.carstatus.api

/** The driver's car status: online (taking orders) or not. */
class CarStatus private constructor() {

    @Volatile
    private var online = false

    /** Whether the driver is online. */
    fun isOnline() = online

    fun setOnline(online: Boolean) {
        this.online = online
    }

    companion object {
        private val INSTANCE = CarStatus()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
