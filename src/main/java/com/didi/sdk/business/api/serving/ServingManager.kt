/*
 * One process-wide instance, from getInstance, holds the serving order, a broad order and an
 * in-progress flag. Each holder keeps only the last value set and uses no locking.
 * BroadOrderManager sets the serving order after a successful grab.
 */
package com.didi.sdk.business.api.serving

import com.didi.sdk.business.core.broadorder.model.BroadOrder

/** The order in service, its state, and the broad order it came from. */
class ServingManager private constructor() {

    /** An order in service; valid when it has an id. */
    class Order(private val oid: String?, private val broadOrder: BroadOrder?) {
        /**
         * A null or empty id makes the order invalid, whatever its broad order.
         */
        fun isValid() = !oid.isNullOrEmpty()

        fun getBroadOrder() = broadOrder
    }

    class ServingState {
        private var order: Order? = null

        fun getOrder() = order

        fun setOrder(order: Order?) {
            this.order = order
        }
    }

    class BroadOrderStore {
        private var broadOrder: BroadOrder? = null

        fun getBroadOrder() = broadOrder

        fun setBroadOrder(order: BroadOrder?) {
            broadOrder = order
        }
    }

    private val servingState = ServingState()
    private val broadOrderStore = BroadOrderStore()
    /**
     * Starts false and changes only through setOrderInProgress, apart from whether a serving order
     * is set.
     */
    private var orderInProgress = false

    fun getServingState() = servingState

    fun getBroadOrderStore() = broadOrderStore

    fun isOrderInProgress() = orderInProgress

    fun setOrderInProgress(inProgress: Boolean) {
        orderInProgress = inProgress
    }

    companion object {
        private val INSTANCE = ServingManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
