/*
 * Declares the container contract that joins DRNMessenger and RNContainer: binding a
 * DRNBusinessDelegate, reading and setting an Int container state, exposing a ReactHost, creating
 * React surfaces and fetching arguments. Most methods carry default bodies that only log through
 * DRNLogs.logger and return neutral values (null, an empty map, UNKNOWN or false), so an
 * implementer overrides just what it supports. The companion holds the state codes and the string
 * keys and event names for app and container lifecycle.
 */
package com.didi.drn.api.core

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.api.DRNMessenger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.DRNLogs
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import java.util.LinkedHashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * 定义一个抽象的RN容器
 *
 */
interface DRNContainer : DRNMessenger, RNContainer {

    /**
     * 获取绑定的DRNBusinessDelegate接口实现类
     */
    fun getDelegate(): DRNBusinessDelegate?

    /**
     * 绑定客户端实现的DRNBusinessDelegate接口实现类
     */
    fun setDelegate(delegate: DRNBusinessDelegate)

    /**
     * 获取当前的Context，如果存在
     */
    fun getCurrentContext(): Context? {
        // With this default, callers get null unless an implementer overrides it, so they must
        // handle a missing Context.
        return null
    }

    companion object {

        /**
         * 容器状态-正常
         */
        internal const val STATE_NORMAL = 1

        /**
         * 容器状态-错误
         */
        internal const val STATE_ERROR = -1

        /**
         * DRN容器delegate的key
         */
        const val CONTAINER_DELEGATE_KEY = "DRN_CONTAINER_DELEGATE"

        /**
         * App前后台状态
         */
        internal const val APP_ACTIVE = "APP_ACTIVE"
        /**
         * Together with APP_ACTIVE, this names the app's foreground and background states.
         */
        internal const val APP_BACKGROUND = "APP_BACKGROUND"

        /**
         * [RNContainer]显示状态
         */
        internal const val CONTAINER_APPEAR = "RN_CONTAINER_APPEAR"
        /**
         * Paired with CONTAINER_APPEAR, so the two names mark the container being shown and
         * hidden.
         */
        internal const val CONTAINER_DISAPPEAR = "RN_CONTAINER_DISAPPEAR"

        /**
         * 调用Js的事件
         */
        internal const val CALL_JS_EVENT = "DRN_CALL_JS_EVENT"

        /**
         * DRN实例配置信息的key
         */
        const val INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"

    }

    /**
     * The companion defines STATE_NORMAL as 1 and STATE_ERROR as -1 for this Int state.
     */
    fun getContainerState(): Int

    fun setContainerState(state: Int)

    /**
     * 获取容器当前实例持有的ReactHost对象
     */
    fun getReactHost(): ReactHost?

    /**
     * 通知RN页面完成渲染
     */
    fun onRenderSuccess() {
        DRNLogs.logger.log("onRenderSuccess default impl...")
    }

    /**
     * 返回相关性能数据
     * @param item 性能项
     * @param time 耗时
     */
    fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        DRNLogs.logger.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        // Each call returns a new empty map and ignores item and time; a LinkedHashMap keeps
        // insertion order if an override fills one.
        return LinkedHashMap()
    }

    /**
     * 发射RN状态事件
     * @param state 页面状态
     */
    fun onEngineState(state: DRNInstanceState) {
        DRNLogs.logger.log("onEngineState default impl...")
    }

    /**
     * 获取RN页面状态
     */
    fun getCurEngineState(): DRNInstanceState {
        DRNLogs.logger.log("getCurEngineState default impl...")
        return DRNInstanceState.UNKNOWN
    }

    /**
     * 此RN页面是否发生了重试
     */
    fun getReloadState(): Boolean {
        DRNLogs.logger.log("getReloadState default impl...")
        return false
    }

    /**
     * This has no default body, so every implementer must supply it.
     */
    fun attachReactNative(reactHost: ReactHost)

    /**
     * 创建新版[ReactSurface]对象
     * @param context 上下文
     * @param parent 父布局
     * @param moduleName 模块名
     * @param initialProps 初始属性
     */
    fun createSurface(context: Context, parent: ViewGroup, moduleName: String, initialProps: Bundle?, startTime: Long) : ReactSurface? {
        return null
    }


    /**
     * This differs from the overload above only in taking initialProps as a WritableNativeMap
     * instead of a Bundle, and it also yields no surface unless overridden.
     */
    fun createSurface(context: Context, parent: ViewGroup, moduleName: String, initialProps: WritableNativeMap?, startTime: Long) : ReactSurface? {
        return null
    }

    /**
     * The annotation lets Java callers see JSONException as checked, since implementations that
     * read args may throw it.
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)
}
