package com.didi.sdk.business.core.locationreport.api.interfaces

/**
 * @Description: 上报监听接口
 */
interface IReportListener {

    /**
     * 上报回调
     */
    fun onReport()

}
