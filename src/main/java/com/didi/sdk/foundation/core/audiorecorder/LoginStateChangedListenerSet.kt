/*
 * Returns a new, empty concurrent set for login state listeners on each call, so several threads
 * can register, unregister and walk them without extra locking.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The supertype is the function type whose result is the mutable set, and invoke is its only
 * member.
 */
internal object LoginStateChangedListenerSet :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        // Membership uses the listeners' equals and hashCode, so registering the same listener
        // twice keeps only one entry.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener, Boolean>())
    }

}
