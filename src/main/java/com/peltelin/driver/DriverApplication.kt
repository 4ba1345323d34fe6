package com.peltelin.driver

import android.app.Application
import com.didi.map.sdk.assistant.AppContextHolder
import com.didi.tools.performance.hook.utils.SpUtils
import com.didichuxing.afanty.feedback.util.FeedbackCacheDir

/** The app's start: calls the init hooks of its parts and registers their handlers. */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.setAppContext(this)
        FeedbackCacheDir.init(this)
        SpUtils.instance.init(this)
    }
}
