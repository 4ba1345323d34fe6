package com.didi.sdk.foundation.tts

/**
 * Adds error and interruption callbacks, each tied to a task id.
 */
interface PlayStateListener2 : PlayStateListener {

    fun onPlayError(taskId: Int)

    fun onPlayInterrupt(taskId: Int)
}
