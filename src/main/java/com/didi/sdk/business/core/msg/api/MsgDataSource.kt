package com.didi.sdk.business.core.msg.api

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 用于为消息页提供数据
 */
interface MsgDataSource {

    /**
     * 为指定 Tab 创建数据
     *
     * @param tabType  Tab 类型
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param callback 请求回调
     */
    fun createData(tabType: Int, pageNo: Int, pageSize: Int, callback: NetRequestCallback<PagerInfo>)
}
