package com.didi.sdk.business.core.carstatus.api

/** The driver's car status: online (taking orders) or not. */
class twohundredthirtyfouripvbrekt_2 private constructor() {

    @Volatile
    private var online = false

    /** Whether the driver is online. */
    fun twohundredthirtyfourlbfar() = online

    fun setOnline(online: Boolean) {
        this.online = online
    }

    companion object {
        private val INSTANCE = twohundredthirtyfouripvbrekt_2()

        @JvmStatic
        fun twohundredthirtyfourchstsrc() = INSTANCE
    }
}
