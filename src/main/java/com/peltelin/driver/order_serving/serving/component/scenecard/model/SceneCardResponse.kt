/*
 * Gson model of the scene card response: data holds the list of right cards and one style shared
 * by them. Every field is nullable, since Gson leaves missing JSON keys null.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The serving order's scene cards ("right cards") and their style. */
class SceneCardResponse(@SerializedName("data") val data: Data?) : BaseNetResponse() {

    /**
     * The cards and their style come under separate keys, and either one may be absent.
     */
    class Data(
        @SerializedName("right_cards") val rightCards: List<RightCard>?,
        @SerializedName("right_card_style") val rightCardStyle: RightCardStyle?
    )

    /**
     * One card: a title and its content text.
     */
    class RightCard(@SerializedName("title") val title: String?, @SerializedName("content") val content: String?)

    /**
     * Colors, icons and the background image are kept as the raw strings from the JSON.
     */
    class RightCardStyle(
        @SerializedName("sub_highlight_text_color") val subHighlightTextColor: String?,
        @SerializedName("title_text_color") val titleTextColor: String?,
        @SerializedName("content_text_color") val contentTextColor: String?,
        @SerializedName("tag_icon") val tagIcon: String?,
        @SerializedName("bg_icon") val bgIcon: String?,
        @SerializedName("background_image") val backgroundImage: String?
    )
}
