package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent

/**
 * Both parameters default to null, so execute() alone is a valid call.
 */
interface UIAction {
    /**
     * execute
     * 应用UI组件，如果组件传入null，需要处理nullPointException异常
     * @param component UIComponent
     * @param callback  UIComponent.UIClickCallback
     */
    fun execute(component: UIComponent? = null, callback: UIComponent.UIClickCallback? = null)
}
