package com.didi.sdk.business.core.home.model

import com.google.gson.annotations.SerializedName

/** The home page's data. */
class HomePageInfo {

    /** The platform-rules card: its title, text and the page it opens. */
    class ServInfo(
        @SerializedName("title") val title: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("url") val url: String? = null
    )
}
