/*
 * Stores a KwsModelFileConfig in the private SharedPreferences file kws_store and rebuilds it from
 * there. save and load use the same four keys, and both reach the preferences through getStorage.
 */
package com.didi.sdk.audiorecorder.speechdetect.kws

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.audiorecorder.util.Logger

class KwsModelFileCache(context: Context) {

    companion object {
        private const val SP_NAME = "kws_store"
        private const val VERSION_KEY = "version"
        private const val MODEL_URL_KEY = "model_url"
        private const val TOKENS_URL_KEY = "tokens_url"
        private const val KEYWORDS_URL_KEY = "keywords_url"
    }

    /**
     * The lazy delegate defers getSharedPreferences until the first load or save, and the lambda
     * holds on to the context until then.
     */
    private val storageDelegate = lazy {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    fun load(): KwsModelFileConfig? {
        // When nothing has been saved, the version reads as -1 and the URLs as empty strings, and
        // create decides whether that yields a config.
        val config = KwsModelFileConfig.create(
            getStorage().getInt(VERSION_KEY, -1),
            getStorage().getString(MODEL_URL_KEY, ""),
            getStorage().getString(TOKENS_URL_KEY, ""),
            getStorage().getString(KEYWORDS_URL_KEY, "")
        )
        if (config == null) {
            Logger.info("[KWS]", "Failed to loadKwsModelFilesFromCache (illegal args)")
            return null
        }
        Logger.info("[KWS]", "Succeed in load kws config： $config")
        return config
    }

    fun save(config: KwsModelFileConfig) {
        Logger.info("[KWS]", "save kws config. config = $config")
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later load in the same process sees the new values.
        getStorage().edit()
            .putInt(VERSION_KEY, config.version)
            .putString(MODEL_URL_KEY, config.modelUrl)
            .putString(TOKENS_URL_KEY, config.tokensUrl)
            .putString(KEYWORDS_URL_KEY, config.keywordsUrl)
            .apply()
    }

    private fun getStorage(): SharedPreferences {
        return storageDelegate.value
    }

}
