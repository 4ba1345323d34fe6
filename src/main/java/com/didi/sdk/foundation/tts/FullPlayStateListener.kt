/*
 * Adds error and interruption callbacks, each keyed by task id, to the playback callbacks.
 */
package com.didi.sdk.foundation.tts

interface FullPlayStateListener : PlayStateListener {

    fun onPlayError(taskId: Int)

    fun onPlayInterrupt(taskId: Int)
}
