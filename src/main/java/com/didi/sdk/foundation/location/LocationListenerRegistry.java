/*
 * Holds location listeners in a concurrent set and fans location, status and event callbacks out
 * to them. Callers add or remove listeners and may check hasListeners; each dispatch method copies
 * the set before calling out.
 */
package com.didi.sdk.foundation.location;

import com.didi.sdk.business.api.LocationApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Thread-safe registry for location listeners. Dispatch iterates over a snapshot,
 * so listeners may register or unregister while being notified.
 */
final class LocationListenerRegistry {

    /**
     * Backed by ConcurrentHashMap keys, so a listener added twice is stored once, and adding or
     * removing null throws NullPointerException.
     */
    private final Set<LocationApi.LocationListener> listeners =
            Collections.newSetFromMap(new ConcurrentHashMap<LocationApi.LocationListener, Boolean>());

    void addListener(LocationApi.LocationListener listener) {
        listeners.add(listener);
    }

    void removeListener(LocationApi.LocationListener listener) {
        listeners.remove(listener);
    }

    boolean hasListeners() {
        return !listeners.isEmpty();
    }

    void onLocationChanged(LocationApi.LocationInfo location) {
        // A listener removed while this loop runs still gets this callback; one added meanwhile
        // first hears the next dispatch.
        for (LocationApi.LocationListener listener : new ArrayList<LocationApi.LocationListener>(listeners)) {
            listener.onLocationChanged(location);
        }
    }

    void onStatusChanged(int provider, LocationApi.LocationStatus status) {
        for (LocationApi.LocationListener listener : new ArrayList<LocationApi.LocationListener>(listeners)) {
            listener.onStatusChanged(provider, status);
        }
    }

    void onEvent(String providerName, int eventCode, String msg) {
        for (LocationApi.LocationListener listener : new ArrayList<LocationApi.LocationListener>(listeners)) {
            listener.onEvent(providerName, eventCode, msg);
        }
    }
}
