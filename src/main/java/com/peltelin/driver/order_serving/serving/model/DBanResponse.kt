/*
 * Gson response model whose nullable data object holds a status code, toast text and a has-banned
 * title.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DBanResponse(@SerializedName("data") val data: Data?) : BaseNetResponse() {
    /**
     * Serializable, so the parsed Data can be written with Java serialization; Gson fills each
     * field from the key in its SerializedName.
     */
    class Data(
        @SerializedName("status") val status: Int,
        @SerializedName("toast_text") val toastText: String,
        @SerializedName("has_baned_title") val hasBanedTitle: String
        ) : Serializable
}
