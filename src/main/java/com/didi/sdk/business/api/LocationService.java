package com.didi.sdk.business.api;

import android.content.Context;
import android.location.LocationManager;

/** The device's location state. */
public final class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    public static LocationService getInstance() {
        return INSTANCE;
    }

    /** 1 when the GPS or the network location provider is on, else 0. */
    public int getLocationSwitchStatus() {
        LocationManager lm = (LocationManager) ContextProviderService.getInstance().getAppContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? 1 : 0;
    }
}
