/*
 * Gson models of the dispatch push payload. ExceptionInfo maps a title, content and button list,
 * and toDialogInfo copies those three into a new DialogInfo, sharing the same button list.
 */
package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.google.gson.annotations.SerializedName

/** Payload of the dispatch DMC push: a notice dialog (hookInfo, JSON of ExceptionInfo) and an envelope. */
class DispatchDmcData {

    class Data(
        @SerializedName("hook_info") val hookInfo: String?,
        @SerializedName("pop_info") val popInfo: PopInfo?
    )

    class ExceptionInfo(
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("button") val button: List<DialogInfo.DialogButtonInfo>?
    ) {
        fun toDialogInfo() = DialogInfo().also {
            it.title = title
            it.content = content
            it.button = button
        }
    }

    /**
     * The envelope's text, shown by the popup as it is.
     */
    class PopInfo(@SerializedName("content") val content: String?)
}
