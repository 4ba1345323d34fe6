/*
 * Creates a separate concurrent set of travel serving state listeners on each call, so adds,
 * removes and iteration can overlap across threads.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Calling the object twice gives two independent sets, so a listener added to one is absent from
 * the other.
 */
internal object TravelServingStateChangedListenerSet :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        // Adding a null listener throws a NullPointerException, because the backing
        // ConcurrentHashMap refuses null keys.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener, Boolean>())
    }

}
