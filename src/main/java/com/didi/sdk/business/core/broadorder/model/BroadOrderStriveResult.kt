package com.didi.sdk.business.core.broadorder.model

/** The end of a broadcast order's grab: the order it was about. */
class BroadOrderStriveResult(val orderId: String?)
