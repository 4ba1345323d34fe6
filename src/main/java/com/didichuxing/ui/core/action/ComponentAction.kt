/*
 * Applies an action by passing its stored JSON and the callback to the component's update; a null
 * component is skipped.
 */
package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import org.json.JSONObject

open class ComponentAction(private val mJSON: JSONObject?) : UIAction {

    override fun execute(component: UIComponent?, callback: UIComponent.UIClickCallback?) {
        component?.run {
            update(mJSON, callback)
        }
    }
}
