package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.statedetection.data.HotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.ThreadUtil
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The state-detection page's requests: the detection (its result comes as a push), the cyborg
 * orders, the hot-map recommendations and the driver's features. Answers come on the main thread.
 */
class StateDetectRequest {

    fun request(callback: NetRequestCallback<BaseNetResponse>) = send(builder("dStartStateDetect"), callback)

    /** A failed request gives null. */
    suspend fun requestCyborgOrder(): StateDetectSelectorOrderListResponse? = await(builder("dGetCyborgOrder"))

    suspend fun requestHotMapRecommend(): HotMapRecommendResponse? = await(builder("dGetHotMapRecommend"))

    fun requestUpdateDriverFeature(
        updateFeature: List<StateDetectBean.WeakInfo.DriverFeature>?,
        callback: NetRequestCallback<BaseNetResponse>
    ) = send(builder("dUpdateDriverFeature").method(NetRequestType.POST).addParam("driver_features", Gson().toJson(updateFeature)), callback)

    private fun builder(path: String) = NetRequest.Builder().url(RequestEnvService.instance.baseUrl).path(path)

    private fun <T> send(builder: NetRequest.Builder, callback: NetRequestCallback<T>) {
        val request = builder.build()
        ThreadUtil.execute { NetEngine.getInstance().execute(request, callback) }
    }

    /**
     * The callback is made per answer type, so that the engine parses the answer into it. A failure
     * gives null rather than throwing.
     */
    private suspend inline fun <reified T> await(builder: NetRequest.Builder): T? = suspendCancellableCoroutine { cont ->
        send(builder, object : NetRequestCallback<T> {
            override fun onReceiveResponse(url: String?, response: T?) = cont.resume(response)

            override fun onReceiveError(url: String?, response: BaseNetResponse?) = cont.resume(null)
        })
    }
}
