package com.didi.sdk.business.core.carstatus.api.boom.model

import com.google.gson.annotations.SerializedName

/** The order-boom intercept's hook info. */
class HookInfoBoom {

    /** One privilege row: title, content (its numbers highlighted) and tags. */
    class PrivilegeInfo(
        @SerializedName("title") val title: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("tags") val tags: List<String>? = null
    )
}
