package com.didi.speech.res.consts

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SpeechResTypeTest {

    @Test
    fun typesAreToldByPrefix() {
        assertTrue(SpeechResType.isTTSRes(SpeechResType.RES_TTS_MODEL_HTS))
        assertFalse(SpeechResType.isTTSRes(SpeechResType.RES_ASSISTANT_WORD))
        assertTrue(SpeechResType.isAssistantRes(SpeechResType.RES_ASSISTANT_WAKEUP))
        assertFalse(SpeechResType.isAssistantRes(SpeechResType.RES_TTS_MODEL_NEW))
    }
}
