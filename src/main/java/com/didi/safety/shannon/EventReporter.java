/*
 * Reports analytics events named by numeric string codes: report puts the id into a new map under
 * the key "eventid" and passes it to EventHttpClient.trackEvent.
 */
package com.didi.safety.shannon;

import com.didi.safety.god.http.EventHttpClient;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {

    /**
     * Only the string values reach trackEvent, so changing a value changes the reported id while
     * renaming a field does not.
     */
    public static final String EVENT_101020 = "101020";
    public static final String EVENT_101022 = "101022";
    public static final String EVENT_101023 = "101023";
    public static final String EVENT_101051 = "101051";

    public static final String EVENT_101034 = "101034";
    public static final String EVENT_101033 = "101033";
    public static final String EVENT_101030 = "101030";
    public static final String EVENT_101032 = "101032";
    public static final String EVENT_101036 = "101036";

    public static final String EVENT_101002 = "101002";
    public static final String EVENT_101041 = "101041";

    public static final String EVENT_101037 = "101037";

    public static final String EVENT_101001 = "101001";
    public static final String EVENT_101021 = "101021";
    public static final String EVENT_101012 = "101012";
    public static final String EVENT_101013 = "101013";
    public static final String EVENT_101042 = "101042";
    public static final String EVENT_101040 = "101040";
    public static final String EVENT_101010 = "101010";

    public static final String EVENT_101024 = "101024";

    public static void report(String eventId) {
        // A fresh map per call keeps reports independent, and the event id is the only entry added
        // here.
        Map<String, Object> params = new HashMap<>();
        params.put("eventid", eventId);
        EventHttpClient.trackEvent(params);
    }
}
