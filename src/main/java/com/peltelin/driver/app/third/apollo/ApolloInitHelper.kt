/*
 * Sets up the remote toggle service for a fixed base URL and namespace, and registers this object
 * for login-state changes. Device, driver and app fields are attached as extra parameters. Each
 * login or logout triggers a toggle refresh, so the toggle values can follow the driver's current
 * account.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DeviceService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.ToggleConfig
import com.didi.sdk.business.api.ToggleService

object ApolloInitHelper: DriverInfoServiceProvider.LoginStateChangedListener {

    private const val BASE_URL = "https://config.example/"
    private const val NAMESPACE = "gulf_driver"


    @JvmStatic
    fun init(app: Application) {
        // The listener is registered before the toggle service is initialized.
        DriverInfoService.getInstance().addLoginStateChangedListener(this)
        ToggleService.getInstance().init(ToggleConfig.Builder()
            .context(app)
            .baseUrl(BASE_URL)
            .namespace(NAMESPACE)
            .extraParams {
                // A new map is built each time this lambda runs, so it reads the driver's current
                // values rather than those captured at init. The LinkedHashMap keeps keys in
                // insertion order.
                LinkedHashMap<String, Any?>().apply {
                    this["model"] = DeviceService.getInstance().model
                    // A null car level or registered city becomes an empty string, while the other
                    // fields are stored exactly as returned.
                    this["car_level"] = DriverInfoService.getInstance().carLevel ?: ""
                    this["registered_city"] = DriverInfoService.getInstance().registeredCity ?: ""
                    this["app_id"] = AppInfoService.getInstance().appId
                    this["company_id"] = AppInfoService.getInstance().companyId
                    this["package_name"] = AppInfoService.getInstance().packageName
                    this["pid"] = DriverInfoService.getInstance().pid
                }
            }
            .build())
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        ToggleService.getInstance().refresh()
    }
}
