package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.common.annotation.PublicApi
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

// 离线包公共接口
// 提供者一定要实现这些方法
@PublicApi
interface PkgDownloadProvider {
    /**
     * [getToken] 获取离线包公共的token
     * [getCityId] 获取cityId
     * [getXenv] 获取调用的环境
     * [getApplication] 获取全局的application
     * [getLogger] 日志处理模块
     * [pollInterval] 轮询间隔
     * [getUpdateHost] 拉取服务器离线包的更新地址
     * [getHttpAdapter] 网络请求适配器
     */
    fun getToken():String?
    fun getCityId():String?
    fun getXenv():String
    /**
     * getApplication and getLogger must return a value. Null is allowed only for the getters
     * declared with a nullable type.
     */
    fun getApplication():Application
    fun getLogger(): Logger
    fun pollInterval(): Int?
    fun getUpdateHost(): String?
    fun getHttpAdapter(): IHttpAdapter?
}
