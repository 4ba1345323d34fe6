/*
 * Starts a serving intercept built from an InterceptModel and reacts to its face-verification
 * result. The result callback is attached to the params builder before the params are built and
 * handed to InterceptManager. A successful check resumes serving through OrderCacheManager, and a
 * failed one finishes the calling Activity.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.core.carstatus.api.InterceptManager
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParams
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager

class ServingInterceptUtil {
    companion object {
        const val TAG: String = "ServingInterceptUtil =>"

        /**
         * A null model returns before anything is logged or intercepted. The Activity is used only
         * to close the page when verification fails.
         */
        fun doIntercept(context: Activity, model: InterceptModel?) {
            if (model == null) return
            AppLogger.getInstance().info(TAG, "enter serving intercept, type = ${model.type}")

            val paramsBuilder = InterceptParams.Builder()
            paramsBuilder.setFaceVerifyCallback(object : IDiFaceVerifyResultCallback {
                override fun onResult(success: Boolean) {
                    AppLogger.getInstance().info(TAG, "serving intercept-face result：$success")
                    // A true result resumes order serving rather than closing the page.
                    if (success) {
                        OrderCacheManager.getInstance().resumeServing()
                    } else {
                        // Face verification failed: close the page
                        context.finish()
                    }
                }
            })
            val interceptParams = paramsBuilder.build(model)
            InterceptManager.getInstance().intercept(interceptParams)
        }
    }
}
