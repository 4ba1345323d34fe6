package com.didichuxing.ui.core

import com.didichuxing.ui.core.action.UIAction

/**
 * All UI configuration goes through updateUI with an action; clicks report through the listener.
 */
interface UIHandler {
    /**
     * setUIClickListener
     * 设置UI点击事件结果回调接口
     *
     * @param listener click listener
     */
    fun setUIClickListener(listener: UIClickListener?)

    /**
     * updateUI
     * 此为抽象接口，配置和更新UI的统一入口。
     *
     * @param action UI action to apply
     * @param args extra arguments for the update
     */
    fun updateUI(action: UIAction, vararg args: Any?)

    /**
     * UIClickListener
     */
    interface UIClickListener {
        /**
         * click
         * 上报点击事件
         * @param clickId click id
         */
        fun onClick(clickId: String?)
    }
}
