package com.didi.sdk.business.api

import android.content.Context

/**
 * Opens a page box for a URL. The callback hears (source, errno, url): source 1 and errno 0 when
 * the page was opened, source 0 and errno -1 when there is no URL to open.
 */
class BoxService private constructor() {

    fun open(context: Context, url: String?, callback: (Int, Int, String?) -> Unit) {
        if (url.isNullOrEmpty()) {
            callback(0, -1, url)
            return
        }
        WebService.getInstance().openUrl(context, url)
        callback(1, 0, url)
    }

    companion object {
        private val INSTANCE = BoxService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
