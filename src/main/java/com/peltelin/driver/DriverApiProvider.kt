/*
 * Each getter answers in one line. Context and activities come from ContextProviderService and
 * ActivityService; login state, user id and city name come from DriverInfoService. The app key
 * comes from AppInfoService and the version code from the package manager. Location and city id
 * are fixed at 0.0 and 0.
 */
package com.peltelin.driver

import android.app.Activity
import android.content.Context
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.provider.ApiConfig
import com.didi.sdk.business.api.provider.ApiProvider

/**
 * The app's ApiProvider, found by ApiProviderImpl through the SPI loader
 * (META-INF/services): answers from the app's services, and null or 0 for what they do not hold.
 */
class DriverApiProvider : ApiProvider {

    override fun getContext(): Context? = ContextProviderService.getInstance().context

    override fun getCurrentActivity(): Activity? = ContextProviderService.getInstance().currentActivity

    override fun getTopActivity(): Activity? = ActivityService.getInstance().topActivity

    override fun getConfig(): ApiConfig? = null

    override fun getPhoneNumber(): String? = null

    override fun getChannel(): String? = null

    override fun getDeviceId(): String? = null

    override fun isLoggedIn() = DriverInfoService.getInstance().isLogin

    override fun getToken(): String? = null

    /**
     * The driver's pid is returned as the user id.
     */
    override fun getUserId(): String? = DriverInfoService.getInstance().pid

    override fun getPassengerId(): String? = null

    override fun getLatitude() = 0.0

    override fun getLongitude() = 0.0

    override fun getCityId() = 0

    override fun getCityName(): String? = DriverInfoService.getInstance().registeredCity

    override fun getAppKey(): String? = AppInfoService.getInstance().appId

    override fun getOrderId(): String? = null

    override fun getBusinessId(): String? = null

    /**
     * Reads getContext() twice, and it must be non-null or !! throws. Flags 0 ask for this app's
     * basic package info.
     */
    override fun getVersionCode() = context!!.packageManager.getPackageInfo(context!!.packageName, 0).versionCode
}
