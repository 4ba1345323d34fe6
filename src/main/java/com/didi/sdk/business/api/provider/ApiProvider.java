/*
 * Declares what a host supplies to the SDK: app context and activities, configuration, user
 * identity and login state, location, city and current order data. ApiProviderImpl looks up an
 * implementation and forwards every call to it.
 */
package com.didi.sdk.business.api.provider;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.service.annotation.PublicApi;

@PublicApi
/**
 * System information provider.
 */
public interface ApiProvider {
    
    Context getContext();
    Activity getCurrentActivity();
    Activity getTopActivity();
    ApiConfig getConfig();

    String getPhoneNumber();
    String getChannel();
    String getDeviceId();
    boolean isLoggedIn();
    String getToken();
    String getUserId();
    String getPassengerId();

    /**
     * With no implementation loaded, ApiProviderImpl returns 0 for both coordinates.
     */
    double getLatitude();
    double getLongitude();

    int getCityId();
    String getCityName();


    String getAppKey();

    String getOrderId();
    String getBusinessId();
    int getVersionCode();
}
