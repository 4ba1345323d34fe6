package com.didi.sdk.business.core.smartcall

/** States of a smart/security call reported to the server. */
class CallStatus {
    enum class Status(val code: Int) {
        RECEIVED(1),
        NO_PERMISSION(2)
    }
}
