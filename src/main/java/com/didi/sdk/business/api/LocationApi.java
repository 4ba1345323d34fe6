package com.didi.sdk.business.api;

/** The location service's types: its listener, a location and a provider status. */
public interface LocationApi {

    interface LocationListener {
        void onLocationChanged(LocationInfo location);

        void onStatusChanged(int provider, LocationStatus status);

        void onEvent(String providerName, int eventCode, String msg);
    }

    final class LocationInfo {
    }

    final class LocationStatus {
    }
}
