/*
 * Gson models of the good-order range choices. Each RangeItems is one choice, with a title,
 * picture, description, selected flag, a list of tags and an optional BoxInfo.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName

/** The "good order range" choices of the mode settings. */
class GoodOrderInfo {

    /**
     * Every field has a default, so a missing key leaves null, or false for isSelect.
     */
    class RangeItems(
        @SerializedName("title") val title: String? = null,
        @SerializedName("is_select") val isSelect: Boolean = false,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("tag_list") val tagList: List<TagListItems>? = null,
        @SerializedName("desc") val desc: String? = null,
        @SerializedName("box_info") val boxInfo: BoxInfo? = null
    )

    /**
     * Colours come as strings in normal and selected pairs, for text, background and border; any
     * of them may be null.
     */
    class TagListItems(
        @SerializedName("text") val text: String? = null,
        @SerializedName("font_color") val fontColor: String? = null,
        @SerializedName("selected_font_color") val selectedFontColor: String? = null,
        @SerializedName("bg_color") val bgColor: String? = null,
        @SerializedName("selected_bg_color") val selectedBgColor: String? = null,
        @SerializedName("border_color") val borderColor: String? = null,
        @SerializedName("selected_border_color") val selectedBorderColor: String? = null
    )

    /** A page to pass through before the choice is taken. */
    class BoxInfo(@SerializedName("url") val url: String? = null)
}
