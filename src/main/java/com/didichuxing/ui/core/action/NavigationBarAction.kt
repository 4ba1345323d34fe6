/*
 * Behaves exactly like ComponentAction: execute forwards its JSON, possibly null, to update.
 */
package com.didichuxing.ui.core.action

import org.json.JSONObject

class NavigationBarAction(private val mJSON: JSONObject?) : ComponentAction(mJSON)
