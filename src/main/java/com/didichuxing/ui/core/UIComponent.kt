package com.didichuxing.ui.core

import org.json.JSONObject

/**
 * Every UI data change arrives through update; clicks return via the callback.
 */
interface UIComponent {

    /**
     * Component数据配置, 所有更新UI数据来源此方法
     */
    fun update(json: JSONObject?, callback: UIClickCallback?)

    /**
     * UI操作上报点击回传接口
     */
    interface UIClickCallback {
        /**
         * click
         * 上报点击事件
         * @param clickId click id
         */
        fun onClick(clickId: String?)
    }

}
