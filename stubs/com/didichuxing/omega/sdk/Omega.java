// Stand-in for the Omega tracking SDK: each event and its params are written to the log, tag "Omega".
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public final class Omega {

    public static final String TAG = "Omega";

    private Omega() {
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId, "");
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Event event = newEvent(eventId);
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    /** One log line per event: "<id> [<label> ]<attrs as JSON>". */
    public static void trackEvent(Event event) {
        Log.i(TAG, event.toString());
    }
}
