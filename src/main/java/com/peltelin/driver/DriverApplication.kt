package com.peltelin.driver

import android.app.Application
import android.content.Context
import com.didi.map.sdk.assistant.AppContextHolder
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.push.DmcPushDispatcher
import com.didi.sdk.business.core.safety.collect.push.SafetyCollectDmcDiPushListener
import com.didi.sdk.tools.widgets.graystyle.GreyStyleManager
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.business.core.broadorder.BroadOrderManager
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.push.manager.DPushManager
import com.didi.drouter.api.DRouter
import com.didi.tools.performance.hook.utils.SpUtils
import com.didi.tools.performance.scheme.SchemeHandler
import com.didi.tools.performance.scheme.SchemeUploader
import com.didi.unifylogin.base.api.SdkContext
import com.didichuxing.afanty.feedback.util.FeedbackCacheDir
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache
import com.kf.universal.base.params.BaseParamsManager
import com.kf.universal.base.params.callback.ParamsProvider
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.smartcall.SecurityCallDmcReceiver

/** The app's start: calls the init hooks of its parts and registers their handlers. */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ContextProviderService.getInstance().init(this)
        AppContextHolder.setAppContext(this)
        FeedbackCacheDir.init(this)
        DAppContextCache.setApplicationContext(this)
        SpUtils.instance.init(this)
        ApolloInitHelper.init(this)
        initGreyStyle()
        // The payment's common params come from the signed-in driver.
        BaseParamsManager.getInstance().registerProvider(object : ParamsProvider {
            override fun getParams(context: Context) = hashMapOf<String, Any?>(
                "uid" to DriverInfoService.getInstance().pid,
                "city_id" to DriverInfoService.getInstance().registeredCity
            )

            override fun getToken(context: Context): String? = null
        })
        // Broad orders: their push listeners, and the recovery when the app comes to the foreground.
        BroadOrderManager.getInstance().pushListeners.forEach { DPushManager.getInstance().registerPush(it) }
        AppStateServiceProvider.getInstance().addForegroundStateChangeListener(BroadOrderRecovery())
        registerServingPushes()
        // Performance: the launch-time scheme, opened through the router.
        SchemeUploader.getInstance().setContext(this)
        DRouter.register(PERFORMANCE_SCHEME, SchemeHandler())
        // The login SDK's messages go to the app's log.
        SdkContext.setLogger { AppLogger.getInstance().info("LoginSDK", it) }
    }

    /** The serving order's DMC push listeners. */
    private fun registerServingPushes() {
        DmcPushDispatcher.register(SecurityCallDmcReceiver())
        DmcPushDispatcher.register(SafetyCollectDmcDiPushListener())
    }

    /** The grey style of the app's page, its flag from the remote toggle. */
    private fun initGreyStyle() {
        GreyStyleManager.init(this, GreyStyleFlagRequest("driver_grey_style"), GreyStyleFlagStorage(this),
            listOf(MainActivity::class.java.name))
    }

    companion object {
        const val PERFORMANCE_SCHEME = "driver://performance/scheme"
    }
}
