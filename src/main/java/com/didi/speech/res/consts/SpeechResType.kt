/*
 * Names the TTS and assistant resource types and classifies any type string by its prefix.
 */
package com.didi.speech.res.consts

object SpeechResType {

    private const val RES_TTS_MODEL_PREFIX = "tts"

    const val RES_TTS_MODEL_NEW = "tts_new"

    const val RES_TTS_MODEL_HTS = "tts_hts"


    private const val RES_ASSISTANT_PREFIX = "assistant"

    const val RES_ASSISTANT_WAKEUP = "assistant_wakeup"

    const val RES_ASSISTANT_WORD = "assistant_word"

    /**
     * This is a prefix match only, so any string starting with "tts" counts, not just the two
     * constants above.
     */
    fun isTTSRes(resType: String) = resType.startsWith(RES_TTS_MODEL_PREFIX)

    fun isAssistantRes(resType: String) = resType.startsWith(RES_ASSISTANT_PREFIX)


}
