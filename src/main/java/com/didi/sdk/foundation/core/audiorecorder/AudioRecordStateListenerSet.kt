/*
 * Creates a new concurrent state-listener set on each invoke call, and the caller holds the
 * returned set alone.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordStateListenerSet : () -> MutableSet<AudioRecordStateListener> {

    override fun invoke(): MutableSet<AudioRecordStateListener> {
        // Duplicates collapse, so add returns false for an element equal to one already present.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordStateListener, Boolean>())
    }

}
