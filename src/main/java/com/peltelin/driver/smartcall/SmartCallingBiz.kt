/*
 * Reports call status to the server: uploadCallStatus hands the work to ThreadUtil's executor, and
 * doUploadCallStatus builds a request to the dUploadCallStatus path under the environment's base
 * URL and sends it through NetEngine with the caller's callback.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtil

/**
 * 对接服务端上传逻辑
 */
class SmartCallingBiz {

    companion object {
        /**
         * 上报接电状态
         */
        @JvmStatic
        fun uploadCallStatus(
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            oid: String?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {
            // The arguments are reordered here, with oid first, to match doUploadCallStatus's
            // signature.
            ThreadUtil.execute { doUploadCallStatus(oid, phoneId, phoneType, status, callback) }
        }

        private fun doUploadCallStatus(
            oid: String?,
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {
            val baseUrl: String = RequestEnvService.instance.baseUrl
            val path = "dUploadCallStatus"
            // All four values are nullable and go to addParam as given; SecurityCallDmcReceiver
            // passes a null callback, which reaches NetEngine unchanged.
            val request =
                NetRequest.Builder()
                    .url(baseUrl)
                    .path(path)
                    .addParam("oid", oid)
                    .addParam("phone_id", phoneId)
                    .addParam("phone_type", phoneType)
                    .addParam("status", status)
                    .build()
            NetEngine.getInstance().execute(request, callback)

        }
    }

}
