package com.peltelin.driver

import android.app.Application
import com.didi.map.sdk.assistant.AppContextHolder
import com.didi.sdk.business.api.ContextProviderService
import com.didi.tools.performance.hook.utils.SpUtils
import com.didichuxing.afanty.feedback.util.FeedbackCacheDir
import com.peltelin.driver.app.third.apollo.ApolloInitHelper

/** The app's start: calls the init hooks of its parts and registers their handlers. */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ContextProviderService.getInstance().init(this)
        AppContextHolder.setAppContext(this)
        FeedbackCacheDir.init(this)
        SpUtils.instance.init(this)
        ApolloInitHelper.init(this)
    }
}
