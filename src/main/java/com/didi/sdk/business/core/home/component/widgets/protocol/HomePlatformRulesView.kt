/*
 * A vertical layout of two plain text views built in code. bind fills them from a ServInfo and
 * sets or clears the click handler.
 */
package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.WebService
import com.didi.sdk.business.core.home.model.HomePageInfo

/** The platform-rules card: title and text; a click opens the rules page when there is one. */
class HomePlatformRulesView(context: Context) : LinearLayout(context) {

    private val title = TextView(context)
    private val content = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(content)
    }

    fun bind(info: HomePageInfo.ServInfo) {
        title.text = info.title
        content.text = info.content
        val url = info.url
        // Passing null when the url is empty also removes a handler left by an earlier bind, so a
        // reused view does not open a stale page.
        setOnClickListener(if (url.isNullOrEmpty()) null else View.OnClickListener { WebService.getInstance().openUrl(context, url) })
    }
}
