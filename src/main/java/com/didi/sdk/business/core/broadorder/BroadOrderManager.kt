/*
 * Bridges order pushes to BroadOrderCache and to observers. The new-order listener in
 * pushListeners wraps its payload in a BroadOrder and offers it, which caches the order and tells
 * each observer. The cancel and grab-result listeners post a result, and the cache clears its
 * order when the ids match. The result listener set in init then tells observers null. The
 * observer list and the cache use no locking.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.push.didi.listener.order.BroadOrderPushListener
import com.didi.sdk.foundation.push.didi.listener.order.OrderCancelledPushListener
import com.didi.sdk.foundation.push.didi.listener.order.OrderStriveFailPushListener
import com.didi.sdk.foundation.push.didi.listener.order.OrderStriveSucceedPushListener
import com.didi.sdk.foundation.push.didi.listener.order.OrderStrivedPushListener
import com.didi.sdk.push.manager.DPushManager

/**
 * Broadcast orders: a new-order push offers one (cached); a grab result or cancel push ends it.
 * Observers hear the order offered (or restored), and null when it ends.
 */
class BroadOrderManager private constructor() {

    /**
     * Holds the one current order; this class writes it only through restore and postResult.
     */
    private val cache = BroadOrderCache()
    private val observers = mutableListOf<(BroadOrder?) -> Unit>()

    init {
        // Runs after every posted result, and observers hear null whenever the cache is then
        // empty: a cancel for cached order A notifies, one for B while A is cached does not, and
        // one for any id notifies when nothing was cached.
        cache.addResultListener { result ->
            AppLogger.getInstance().info(TAG, "broad order ${result.orderId} ended")
            if (cache.getOrder() == null) observers.forEach { it(null) }
        }
    }

    fun getBroadOrderCache() = cache

    /**
     * An expired order still counts as active, because isExpired is not checked here.
     */
    fun isBroadOrderActive() = cache.getOrder() != null

    fun addObserver(observer: (BroadOrder?) -> Unit) {
        observers.add(observer)
    }

    fun removeObserver(observer: (BroadOrder?) -> Unit) {
        observers.remove(observer)
    }

    /** Offers the cached order again. */
    fun restore(order: BroadOrderCache.CachedOrder?) {
        // A null order changes nothing and tells nobody.
        order ?: return
        cache.setOrder(order)
        // The given CachedOrder keeps its original cached time, so restoring does not reset its
        // expiry.
        observers.forEach { it(order.order) }
    }

    private fun offer(order: BroadOrder) {
        AppLogger.getInstance().info(TAG, "broad order ${order.oid} offered")
        restore(BroadOrderCache.CachedOrder(order))
    }

    /** The push listeners that feed this manager (registered at the app's start). */
    val pushListeners: List<DPushManager.DPushListener> = listOf(
        object : BroadOrderPushListener() {
            override fun onReceived(payload: DriverNewOrderComingReq) = offer(BroadOrder(payload.oid, payload.grabButtonSuspension))
        },
        object : OrderCancelledPushListener() {
            override fun onReceived(payload: DriverOrderCancelledReq) = cache.postResult(BroadOrderStriveResult(payload.oid))
        },
        object : OrderStriveFailPushListener() {
            override fun onReceived(payload: OspreyOrderStriveFailReq) = cache.postResult(BroadOrderStriveResult(payload.oid))
        },
        object : OrderStriveSucceedPushListener() {
            // The cached order is read before postResult, which clears it when the ids match; done
            // the other way round, the lookup would find nothing and no serving order would be
            // set.
            override fun onReceived(payload: OspreyOrderStriveSuccReq) {
                // The grabbed order becomes the order in service, not yet in progress.
                cache.getOrder()?.takeIf { it.getOrderId() == payload.oid }
                    ?.let { ServingManager.getInstance().getServingState().setOrder(ServingManager.Order(payload.oid, it.order)) }
                cache.postResult(BroadOrderStriveResult(payload.oid))
            }
        },
        object : OrderStrivedPushListener() {
            override fun onReceived(payload: OspreyOrderStrivedReq) = cache.postResult(BroadOrderStriveResult(payload.oid))
        }
    )

    companion object {
        private const val TAG = "BroadOrderManager"
        private val INSTANCE = BroadOrderManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
