/*
 * Forwards tracking events to the Omega SDK. get, getInstance and instance all return the same
 * single tracker.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's tracker: hands each event and its params to Omega.
 */
public final class OmegaTracker {

    private static final OmegaTracker INSTANCE = new OmegaTracker();

    private OmegaTracker() {
    }

    public static OmegaTracker get() {
        return INSTANCE;
    }

    public static OmegaTracker getInstance() {
        return INSTANCE;
    }

    public static OmegaTracker instance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        // Copies the params into a new HashMap, so Omega gets a Map<String, Object> whatever the
        // caller's value type. A null map stays null.
        OmegaSDK.trackEvent(eventId, params == null ? null : new HashMap<String, Object>(params));
    }
}
