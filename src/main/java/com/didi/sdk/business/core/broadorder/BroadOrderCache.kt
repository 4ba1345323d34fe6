package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.util.BroadCacheApollo

/** The broadcast order being offered, kept for BroadCacheApollo's lifetime; results end it. */
class BroadOrderCache {

    /** A cached order and when it came. */
    class CachedOrder(val order: BroadOrder, private val cachedAtMs: Long = System.currentTimeMillis()) {
        fun getOrderId(): String? = order.oid

        fun isExpired() = System.currentTimeMillis() - cachedAtMs > BroadCacheApollo.getCacheExpireTimeMs()
    }

    private var order: CachedOrder? = null
    private val resultListeners = mutableListOf<(BroadOrderStriveResult) -> Unit>()

    fun getOrder(): CachedOrder? = order

    fun setOrder(order: CachedOrder?) {
        this.order = order
    }

    fun addResultListener(listener: (BroadOrderStriveResult) -> Unit) {
        resultListeners.add(listener)
    }

    /** Ends the cached order when the result is about it, and tells the listeners. */
    fun postResult(result: BroadOrderStriveResult) {
        if (order?.getOrderId() == result.orderId) {
            order = null
        }
        resultListeners.forEach { it(result) }
    }
}
