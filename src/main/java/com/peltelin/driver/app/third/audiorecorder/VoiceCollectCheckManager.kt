/*
 * Decides whether a recording start must wait for a running OneSdk audio capture. When it waits,
 * it logs, tracks a "not finished" event and registers a finish listener. That listener tracks a
 * "finished" event and calls AudioRecordServingCacheManager.startRecord with the same type. A
 * false result means the caller starts recording now.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorder
import com.didi.security.onesdk.OneSdkManager

object VoiceCollectCheckManager {

    /**
     * Returns true if intercepted and will record later.
     */
    fun voiceCollectIntercept(type: String): Boolean {
        // The toggle defaults to false, so interception stays off until the toggle is enabled.
        if (getVoiceCollectCheckApolloToggles()) {
            if (!AudioRecorder.getInstance().isRecording && OneSdkManager.isAudioRecording()) {
                AudioRecorderInitHelper.log(
                    "AudioRecordServingCacheManager -> serving not recording && onesdk audio is recording, startRecord delay： " +
                            type + "，wait onesdk audio finish, then start record")
                trackEvent(0)
                OneSdkManager.setOnFinishedListener {
                    AudioRecorderInitHelper.log(
                        "AudioRecordServingCacheManager -> onesdk audio finished, ready start record"
                    )
                    trackEvent(1)
                    AudioRecordServingCacheManager.startRecord(type)
                }
                return true
            }
        }
        return false
    }

    private fun getVoiceCollectCheckApolloToggles(): Boolean {
        return ToggleService.getInstance().getToggle("hhdriver_voice_collect_check_logic_control", false).isEnable
    }

    private fun trackEvent(isFinished: Int) {
        val map: Map<String, Any> = HashMap<String, Any>().also {
            // 0 is tracked when the start is deferred, and 1 when the OneSdk finish callback
            // fires.
            it["voice_collect_finished"] = isFinished
            // This reads OneSdk's recording state at the moment of tracking, which can differ
            // between the two events.
            it["voice_collect_status"] = if (OneSdkManager.isAudioRecording()) 1 else 0
        }
        OmegaTracker.getInstance().trackEvent("tech_voice_collect_check", map)
    }
}
