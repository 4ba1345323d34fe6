/*
 * Provides one shared ApiProvider that forwards each call to a delegate obtained from
 * ServiceLoader for the same interface. The delegate is looked up once, when the instance is first
 * created, and kept in a final field, so the lookup is never repeated. When the delegate is null
 * every method returns a default instead of failing: null for objects and strings, 0 for numbers
 * and coordinates, and false for isLoggedIn.
 */
package com.didi.sdk.business.api.provider;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class ApiProviderImpl implements ApiProvider{

    /**
     * The JVM initializes this class only when INSTANCE is first read and runs that initialization
     * once, so creation is lazy and concurrent first calls share one instance without explicit
     * locking.
     */
    private static final class Holder {
        static final ApiProviderImpl INSTANCE = new ApiProviderImpl();
    }

    public static final ApiProviderImpl getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Evaluated inside the constructor, so an exception from the lookup would fail Holder's
     * initialization on the first getInstance call.
     */
    private final ApiProvider delegate = ServiceLoader.load(ApiProvider.class).get();

    private ApiProviderImpl() {}

    @Override
    public final Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public final String getAppKey() {
        return delegate != null ? delegate.getAppKey() : null;
    }

    @Override
    public final String getUserId() {
        return delegate != null ? delegate.getUserId() : null;
    }

    @Override
    public final String getToken() {
        return delegate != null ? delegate.getToken() : null;
    }

    @Override
    public final String getChannel() {
        return delegate != null ? delegate.getChannel() : null;
    }

    @Override
    public final String getPhoneNumber() {
        return delegate != null ? delegate.getPhoneNumber() : null;
    }

    @Override
    public final int getVersionCode() {
        return delegate != null ? delegate.getVersionCode() : 0;
    }

    @Override
    public final String getBusinessId() {
        return delegate != null ? delegate.getBusinessId() : null;
    }

    @Override
    public final Activity getCurrentActivity() {
        return delegate != null ? delegate.getCurrentActivity() : null;
    }

    @Override
    public final Activity getTopActivity() {
        return delegate != null ? delegate.getTopActivity() : null;
    }

    @Override
    public final String getDeviceId() {
        return delegate != null ? delegate.getDeviceId() : null;
    }

    @Override
    public final boolean isLoggedIn() {
        // Short-circuits: with no delegate this reports not logged in and makes no call.
        return delegate != null && delegate.isLoggedIn();
    }

    @Override
    public final double getLatitude() {
        // The fallback 0 is also a real coordinate, so callers cannot tell a missing delegate from
        // a position at latitude 0.
        return delegate != null ? delegate.getLatitude() : 0d;
    }

    @Override
    public final double getLongitude() {
        return delegate != null ? delegate.getLongitude() : 0d;
    }

    @Override
    public final int getCityId() {
        return delegate != null ? delegate.getCityId() : 0;
    }

    @Override
    public final String getCityName() {
        return delegate != null ? delegate.getCityName() : null;
    }

    @Override
    public final String getOrderId() {
        return delegate != null ? delegate.getOrderId() : null;
    }

    @Override
    public final String getPassengerId() {
        return delegate != null ? delegate.getPassengerId() : null;
    }

    @Override
    public final ApiConfig getConfig() {
        return delegate != null ? delegate.getConfig() : null;
    }
}
