/*
 * Drives a state-detection screen through three LiveData streams: a status (Loading, Success,
 * Error or Timeout), detection data parsed from push messages, and common data built from two
 * parallel requests. startDetect arms a timeout and sends a request whose successful body is never
 * read. The detection data is expected to arrive later through handlePush, which cancels the
 * timeout once it has stored data. Success is set only by successStatus, or by
 * requestCyborgOrderAndHotMapRecommend when push data already exists. All writes use setValue, so
 * these methods must run on the main thread.
 */
package com.didi.sdk.business.core.statedetection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.core.statedetection.data.CommonDataBean
import com.didi.sdk.business.core.statedetection.data.PushMessage
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.net.StateDetectRequest
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class StateDetectViewModel : ViewModel() {
    private val statusMutable = MutableLiveData<StatusResult?>()
    val stateDetectStatus: LiveData<StatusResult?> = statusMutable

    private val dataMutable = MutableLiveData<StateDetectBean?>()
    val stateDetectData: LiveData<StateDetectBean?> = dataMutable

    private val commonDataMutable = MutableLiveData<CommonDataBean?>()
    val stateDetectCommonData: LiveData<CommonDataBean?> = commonDataMutable

    /**
     * A single shared Runnable instance lets every removeCallbacks call match the object given to
     * postDelayed; a new lambda at each call site would never be removed.
     */
    private val timeoutRunnable = Runnable { onTimeout() }

    /**
     * Sets Timeout without checking any other state. A push that arrives afterwards still updates
     * the data, but handlePush never changes the status, so Timeout stays.
     */
    private fun onTimeout() {
        AppLogger.get().i(TAG, "mTimeoutRunnable")
        statusMutable.value = StatusResult.Timeout
    }

    fun startDetect() {
        AppLogger.get().i(TAG, "startDetect")
        // The timeout is posted before the request and is removed when a push parses into
        // non-null data or the request fails, not when the request itself succeeds.
        ThreadUtil.postDelayed(timeoutRunnable, TIME_OUT)

        val request = StateDetectRequest()
        request.request(object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(s: String?, o: BaseNetResponse?) {
                handleResponse(s, o)
            }

            override fun onReceiveError(s: String?, baseNetResponse: BaseNetResponse?) {
                ThreadUtil.removeCallbacks(timeoutRunnable)
                statusMutable.value = StatusResult.Error
            }

            // An errno of 0 changes nothing: the status stays as it is until a push cancels the
            // timeout or the timeout fires.
            private fun handleResponse(s: String?, baseNetResponse: BaseNetResponse?) {
                if (baseNetResponse == null || baseNetResponse.errno != 0) {
                    ThreadUtil.removeCallbacks(timeoutRunnable)
                    statusMutable.setValue(StatusResult.Error)
                }
            }
        })
    }

    fun startLoading() {
        statusMutable.value = StatusResult.Loading
    }

    fun successStatus() {
        statusMutable.setValue(StatusResult.Success)
    }

    fun handlePush(msg: String) {
        // push数据 --> json解析
        try {
            AppLogger.get().i(TAG, "handlePush msg: $msg")
            // A malformed msg makes fromJson throw, and the catch below logs it. The previous data
            // and the armed timeout are left as they were.
            val pushMessage = Gson().fromJson(msg, PushMessage::class.java)
            val strongInfos = Gson().fromJson<List<StateDetectBean.StrongInfo?>?>(
                pushMessage.strongInfoJson, StrongInfoType().type
            )
            val weakInfos = Gson().fromJson<List<StateDetectBean.WeakInfo?>?>(
                pushMessage.weakInfoJson, WeakInfoType().type
            )
            val data = StateDetectBean().update(
                pushMessage.status, pushMessage.driverId, pushMessage.cityId,
                strongInfos, pushMessage.type, pushMessage.message, weakInfos, pushMessage.level
            )

            dataMutable.setValue(data)

            AppLogger.get().i(TAG, "handlePush _stateDetectData.value:" + dataMutable.value)

            // Here the timeout is cancelled only when parsing produced data; a failed parse leaves
            // the 20 s timeout armed.
            if (dataMutable.value != null) {
                ThreadUtil.removeCallbacks(timeoutRunnable)
                AppLogger.get().i(TAG, "handlePush removeTimeoutRunnable")
            }
        } catch (e: Exception) {
            // 解析失败
            AppLogger.get().i(TAG, "parse error")
            e.printStackTrace()
        }
    }

    fun requestCyborgOrderAndHotMapRecommend(needRequest: Boolean) {
        AppLogger.get().i(TAG, "requestCyborgOrderAndHotMapRecommend needRequest:$needRequest")

        // When no fetch is needed, the status moves to Success only if a push has already stored
        // data; otherwise nothing changes.
        if (!needRequest) {
            if (dataMutable.value != null) {
                statusMutable.setValue(StatusResult.Success)
            }
            return
        }

        viewModelScope.launch {
            // supervisorScope keeps one failing child from cancelling the other, and each await is
            // wrapped so that a failure becomes null. If only the hot-map request throws, for
            // example, the bean gets the order list and a null hot-map list.
            supervisorScope {
                // 异步执行两个请求
                val cyBorgOrderDef = async { StateDetectRequest().requestCyborgOrder() }
                val hotMapRecommendDef = async { StateDetectRequest().requestHotMapRecommend() }

                val cyBorgOrder = try {
                    cyBorgOrderDef.await()
                } catch (e: Exception) {
                    AppLogger.get().e(TAG, "cyBorgOrder:$e")
                    null
                }

                val hotMapRecommend = try {
                    hotMapRecommendDef.await()
                } catch (e: Exception) {
                    AppLogger.get().e(TAG, "hotMapRecommend:$e")
                    null
                }

                val bean = CommonDataBean().withData(
                    cyBorgOrder?.orderList,
                    hotMapRecommend?.hotMapList
                )
                // viewModelScope dispatches on the main thread, so setValue is allowed here after
                // the awaits.
                commonDataMutable.setValue(bean)
                AppLogger.get().i(TAG, "handlePush _stateDetectCommonData.value:" + commonDataMutable.value)
                if (dataMutable.value != null) {
                    statusMutable.setValue(StatusResult.Success)
                }
            }
        }
    }

    fun requestUpdateDriverFeature(
        updateFeature: List<StateDetectBean.WeakInfo.DriverFeature>?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // The result reaches the caller only through callback; no LiveData in this view model
        // changes.
        viewModelScope.launch {
            val request = StateDetectRequest()
            request.requestUpdateDriverFeature(updateFeature, callback)
        }
    }

    /**
     * These TypeToken subclasses capture the generic List element type, which Gson cannot get from
     * a plain class literal because of erasure.
     */
    class StrongInfoType : TypeToken<List<StateDetectBean.StrongInfo>>()

    class WeakInfoType : TypeToken<List<StateDetectBean.WeakInfo>>()

    companion object {
        private const val TAG = "StateDetectViewModel"
        private const val TIME_OUT = 20000L
    }
}
