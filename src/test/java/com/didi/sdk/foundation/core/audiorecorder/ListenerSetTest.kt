package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

class ListenerSetTest {

    @Test
    fun eachSetIsNewAndKeepsAListenerOnceWhileBeingWalked() {
        val set = AudioRecordStateListenerSet()
        assertNotSame(set, AudioRecordStateListenerSet())
        val a = object : AudioRecordStateListener {}
        set += listOf(a, a, object : AudioRecordStateListener {})
        assertEquals(2, set.size)
        for (listener in set) set -= listener
        assertEquals(0, set.size)
    }
}
