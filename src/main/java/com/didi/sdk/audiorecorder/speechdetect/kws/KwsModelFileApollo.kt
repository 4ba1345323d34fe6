/*
 * Reads the KWS model file settings from the Apollo toggle driver_audio_kws_config. isAllow
 * reports whether that toggle is allowed. load takes the experiment's parameters, hands the loop
 * time to the caller's callback, and turns the version and three URLs into a KwsModelFileConfig.
 * It returns null when there is no experiment or when KwsModelFileConfig.create rejects the
 * values.
 */
package com.didi.sdk.audiorecorder.speechdetect.kws

import com.didi.sdk.audiorecorder.util.Logger
import com.didichuxing.apollo.sdk.Apollo

/**
 * kws模型url相关Apollo配置
 */
class KwsModelFileApollo {
    companion object {
        private const val KWS_CONFIG_APOLLO = "driver_audio_kws_config"
        private const val KWS_VERSION_KEY = "kws_version"
        private const val KWS_FILE_URL_KEY = "kws_file_url"
        private const val KWS_TOKENS_FILE_URL_KEY = "kws_tokens_file_url"
        private const val KWS_KEYWORDS_FILE_URL_KEY = "kws_keywords_file_url"
        private const val KWS_LOOP_TIME_KEY = "loop_time"

        fun isAllow(): Boolean {
            return Apollo.getToggle(KWS_CONFIG_APOLLO, true).allow()
        }

        fun load(setLoopTime: (Int) -> Unit): KwsModelFileConfig? {
            val toggle = Apollo.getToggle(KWS_CONFIG_APOLLO, true)
            val experiment = toggle.experiment
            // With no experiment there are no parameters, so the method returns before the
            // callback runs and the caller's loop time stays as it was.
            if (experiment == null) {
                Logger.info("[KWS]", "Failed to loadKwsModelFilesFromApollo (empty args)")
                return null
            }
            val loopTime = experiment.getParam(KWS_LOOP_TIME_KEY, 0) as Int
            // The loop time is passed on before the config is checked, so it still applies when
            // create rejects the values below.
            setLoopTime(loopTime)

            val version = experiment.getParam(KWS_VERSION_KEY, 0) as Int
            val kwsFileUrl = experiment.getParam(KWS_FILE_URL_KEY, "")
            val kwsTokensFileUrl = experiment.getParam(KWS_TOKENS_FILE_URL_KEY, "")
            val kwsKeyWordsFileUrl = experiment.getParam(KWS_KEYWORDS_FILE_URL_KEY, "")
            // Missing parameters arrive as version 0 and empty URLs, and create alone decides
            // whether they form a usable config.
            val config = KwsModelFileConfig.create(version, kwsFileUrl, kwsTokensFileUrl, kwsKeyWordsFileUrl)
            if (config == null) {
                Logger.info(
                    "[KWS]", "Failed to loadKwsModelFilesFromApollo (illegal args). "
                            + "version = $version) "
                            + "kwsFileUrl = $kwsFileUrl, "
                            + "kwsTokensFileUrl = $kwsTokensFileUrl, "
                            + "kwsKeyWordsFileUrl = $kwsKeyWordsFileUrl"
                )
                return null
            }
            Logger.info("[KWS]", "Succeed in loadKwsModelFilesFromApollo.(config = $config)")
            return config
        }
    }
}
