/*
 * Holds process-wide references to the application context and its cache directories.
 * setApplicationContext fills them and also initializes logging, so until it runs every property
 * and getExternalFilesDir yield null.
 */
package com.didichuxing.bigdata.dp.locsdk.common.cache

import android.content.Context
import com.didichuxing.bigdata.dp.locsdk.common.log.LogConfig
import java.io.File

object DAppContextCache {
    var applicationContext        : Context? = null
        private set

    var cacheDir                  : File? = null
        private set

    var externalCacheDir          : File? = null
        private set

    fun setApplicationContext(context: Context) {
        // Keeps the application context rather than the caller's, so a short-lived context such as
        // an activity is not retained here.
        applicationContext          = context.applicationContext
        cacheDir                    = context.cacheDir
        externalCacheDir            = context.externalCacheDir

        LogConfig.get().init(context)
    }

    fun getExternalFilesDir(type: String?): File? {
        return applicationContext?.getExternalFilesDir(type)
    }
}
