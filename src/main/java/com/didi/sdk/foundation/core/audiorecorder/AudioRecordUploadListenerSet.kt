/*
 * Because the object is a () -> MutableSet, it can be passed wherever such a factory is expected,
 * and it yields a new upload-listener set on each call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordUploadListenerSet : () -> MutableSet<AudioRecordUploadListener> {

    override fun invoke(): MutableSet<AudioRecordUploadListener> {
        // The backing map's values only mark presence, and the set view hides them.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordUploadListener, Boolean>())
    }

}
