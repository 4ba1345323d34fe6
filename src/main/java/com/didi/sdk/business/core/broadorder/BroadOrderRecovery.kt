/*
 * Re-checks broad order state one second after the app becomes active. If the serving manager
 * holds a valid order that is not in progress, that order's broad order is saved and stored.
 * Otherwise, when a broad order is active and the current activity is not finishing, the cached
 * order is handled. An expired one is reported as a strive result, and any other cached order is
 * restored.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.AppStateServiceProvider.ForegroundStateChangeListener
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.helper.BroadOrderHelper
import com.didi.sdk.tools.utils.ThreadUtil

class BroadOrderRecovery : ForegroundStateChangeListener {

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    override fun onForegroundStateChanged(state: Int) {
        // 1: app became active
        if (state == 1) {
            AppLogger.getInstance().info(TAG, "onAppStatChanged to ACTIVE")
            // State is read inside the delayed task, so every check sees what holds one second
            // after activation, not at callback time.
            ThreadUtil.postDelayed({
                val servingManager = ServingManager.getInstance()
                val currentOrder = servingManager.getServingState().getOrder()
                // A valid, idle serving order takes priority; returning here skips the broad order
                // cache branch entirely.
                if (currentOrder != null && currentOrder.isValid() &&
                    !servingManager.isOrderInProgress()) {

                    BroadOrderHelper.save(currentOrder.getBroadOrder())
                    servingManager.getBroadOrderStore().setBroadOrder(
                            currentOrder.getBroadOrder())
                    return@postDelayed
                }

                val broadOrderManager = BroadOrderManager.getInstance()
                if (broadOrderManager.isBroadOrderActive() && !ActivityService.getInstance().isActivityFinishing(ContextProviderService.getInstance().getCurrentActivity())) {
                    val cachedOrder = broadOrderManager.getBroadOrderCache().getOrder()
                    // Only a non-null, expired cached order matches; a null cache falls through to
                    // restore.
                    if (cachedOrder?.isExpired() == true) {
                        AppLogger.getInstance().info(TAG, "check broadOrder cache when enter " +
                                "foreground, cache is expired, post canceled")
                        broadOrderManager.getBroadOrderCache().postResult(BroadOrderStriveResult(cachedOrder.getOrderId()))
                        return@postDelayed
                    }

                    // The cache is read again instead of reusing cachedOrder, so restore may
                    // receive null.
                    broadOrderManager.restore(broadOrderManager.getBroadOrderCache().getOrder())
                }
            }, 1000)
        } else {
            AppLogger.getInstance().info(TAG, "onAppStatChanged to INACTIVE")
        }
    }
}
