package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import org.json.JSONObject
import org.junit.Assert.assertSame
import org.junit.Test

class ComponentActionTest {

    @Test
    fun actionUpdatesTheComponentWithItsJson() {
        val json = JSONObject()
        val callback = object : UIComponent.UIClickCallback {
            override fun onClick(clickId: String?) {}
        }
        var got: Pair<JSONObject?, UIComponent.UIClickCallback?>? = null
        val component = object : UIComponent {
            override fun update(json: JSONObject?, callback: UIComponent.UIClickCallback?) {
                got = json to callback
            }
        }
        NavigationBarAction(json).execute(component, callback)
        assertSame(json, got!!.first)
        assertSame(callback, got!!.second)
        BottomBarAction(json).execute() // no component: nothing to update
    }
}
