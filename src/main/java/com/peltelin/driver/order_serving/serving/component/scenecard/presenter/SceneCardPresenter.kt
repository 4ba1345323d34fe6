/*
 * Builds a dGetSceneCard request from the environment's base URL and the order id, runs it through
 * ThreadUtil.execute and NetEngine, and reports the outcome to the view.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.presenter

import android.view.View
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtil
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.view.ISceneCardView

/** Loads the serving order's scene cards into the view; a failed load hides the view. */
class SceneCardPresenter(private val view: ISceneCardView) {

    /**
     * Attaching in init means the view holds this presenter before any request starts.
     */
    init {
        view.setPresenter(this)
    }

    fun requestSceneCard(oid: String?) {
        val request = NetRequest.Builder().url(RequestEnvService.instance.baseUrl).path("dGetSceneCard")
            .addParam("oid", oid).build()
        ThreadUtil.execute {
            NetEngine.getInstance().execute(request, object : NetRequestCallback<SceneCardResponse> {
                override fun onReceiveResponse(url: String?, response: SceneCardResponse?) {
                    // A null response or missing data is passed on as null, and the view decides
                    // what to show.
                    view.setSceneCardInfo(response?.data)
                }

                override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                    // On error only the visibility changes; setSceneCardInfo is not called.
                    view.setViewVisible(View.GONE)
                }
            })
        }
    }
}
