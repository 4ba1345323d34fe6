/*
 * Fires ad-tracking requests: doSendReq walks a list of URLs, skips empty ones, and sends each
 * through doSendAdReq on ThreadUtil's executor as a POST without common params or signing. A
 * millisecond timestamp param st is added only when isAddTimePram finds that the URL's host equals
 * RESOURCE_HOST.
 */
package com.peltelin.driver.splash.api

import android.net.Uri
import android.text.TextUtils
import com.didi.sdk.foundation.net.AdTrackCallback
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ThreadUtil
import com.didi.sdk.tools.utils.TimeUtil
import java.util.ArrayList

/**
 * 广告请求帮助类
 */
object AdTrackHelper {
    private const val RESOURCE_HOST = "adtrack.example"

    /**
     * 发起广告请求
     *
     * @param reqUrl 请求的url
     */
    private fun doSendAdReq(reqUrl: String) {
        ThreadUtil.execute {
            val builder: NetRequest.Builder = NetRequest.Builder()
            if (isAddTimePram(reqUrl)) {
                builder.addParam("st", TimeUtil.currentTimeMillis())
            }
            val request = builder.url(reqUrl)
                .method(NetRequestType.POST)
                .needCommonParams(false)
                .needSign(false)
                .build()
            NetEngine.getInstance().execute(request, AdTrackCallback())
        }
    }

    /**
     * 仅当请求指向追踪域名时才附加时间参数
     */
    private fun isAddTimePram(reqUrl: String): Boolean {
        val uri = Uri.parse(reqUrl)
        return if (uri != null) {
            // A relative URL has no host, so isEmpty rejects it and no st is added.
            val host = uri.host
            !TextUtils.isEmpty(host) && RESOURCE_HOST == host
        } else false
    }

    /**
     * 激活埋点请求
     *
     * @param tracks 激活埋点请求url
     */
    fun doSendReq(tracks: ArrayList<String>?) {
        if (tracks != null && tracks.size > 0) {
            for (resUrl in tracks) {
                if (StringUtils.isEmpty(resUrl)) {
                    continue
                }
                doSendAdReq(resUrl)
            }
        }
    }

}
