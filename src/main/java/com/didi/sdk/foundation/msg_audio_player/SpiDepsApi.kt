/*
 * Static entry points, marked @JvmStatic for Java callers, pass audio playback, cancellation and a
 * driver URL lookup on to two service singletons, each fetched lazily on first use.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

class SpiDepsApi {

    companion object {
        /**
         * The default lazy delegate is synchronized, so getInstance runs once and later calls
         * reuse the result.
         */
        private val ttsService: TTService by lazy { TTService.getInstance() }

        private val reqEnv: RequestEnvService by lazy { RequestEnvService.getInstance() }

        @JvmStatic
        fun playTtsFromTrip(
            voiceData: ByteArray, @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener, msgId: String, extInfo: String?
        ): Int {
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun playTtsFromDmc(
            voiceData: ByteArray, @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener, msgId: String, extInfo: String?
        ): Int {
            // Same pass-through as playTtsFromTrip; the service's Int result is returned
            // unchanged.
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // Fetches the singleton on each call rather than using the cached field.
            TTService.getInstance().cancelTtsTask(taskId)
        }

        @JvmStatic
        fun getApiV1DriverUrl(): String? {
            return reqEnv.apiV1DriverUrl
        }

    }

}
