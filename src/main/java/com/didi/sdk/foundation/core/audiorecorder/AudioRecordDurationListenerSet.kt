/*
 * Builds a new, empty concurrent set of duration listeners each time the object is called as a
 * function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordDurationListenerSet : () -> MutableSet<AudioRecordDurationListener> {

    override fun invoke(): MutableSet<AudioRecordDurationListener> {
        // Adding a null element throws, because ConcurrentHashMap rejects null keys.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordDurationListener, Boolean>())
    }

}
