/*
 * Callbacks for playback start and completion per task id, plus play-state changes.
 */
package com.didi.sdk.foundation.tts

interface PlayStateListener {

    fun onPlayStart(taskId: Int)

    fun onPlayComplete(taskId: Int)

    fun onVoicePlayStateChanged(start: Boolean)
}
