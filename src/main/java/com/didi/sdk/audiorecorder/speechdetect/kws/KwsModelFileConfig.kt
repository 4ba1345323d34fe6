package com.didi.sdk.audiorecorder.speechdetect.kws

/** One version of the keyword-spotting model: its number and the URLs of its three files. */
class KwsModelFileConfig private constructor(
    val version: Int,
    val modelUrl: String,
    val tokensUrl: String,
    val keywordsUrl: String
) {

    override fun toString(): String =
        "KwsModelFileConfig(version=$version, modelUrl=$modelUrl, tokensUrl=$tokensUrl, keywordsUrl=$keywordsUrl)"

    companion object {

        /** Null unless the version is 0 or more and all three URLs are given. */
        @JvmStatic
        fun create(version: Int, modelUrl: String?, tokensUrl: String?, keywordsUrl: String?): KwsModelFileConfig? {
            if (version < 0 || modelUrl.isNullOrBlank() || tokensUrl.isNullOrBlank() || keywordsUrl.isNullOrBlank()) {
                return null
            }
            return KwsModelFileConfig(version, modelUrl, tokensUrl, keywordsUrl)
        }
    }
}
