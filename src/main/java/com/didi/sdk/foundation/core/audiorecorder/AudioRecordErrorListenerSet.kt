/*
 * Acts as a factory function that returns a fresh error-listener set and keeps no state between
 * calls.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordErrorListenerSet : () -> MutableSet<AudioRecordErrorListener> {

    override fun invoke(): MutableSet<AudioRecordErrorListener> {
        // Iteration is weakly consistent, so listeners can be removed during a loop without a
        // ConcurrentModificationException.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordErrorListener, Boolean>())
    }

}
