// Stand-in for the Omega tracking SDK's static entry: hands events to Omega, which logs them.
package com.didichuxing.omega.sdk.init;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public final class OmegaSDK {

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Omega.trackEvent(eventId, attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Event event = new Event(eventId, label);
        event.putAllAttrs(attrs);
        Omega.trackEvent(event);
    }
}
