// Stand-in for the safecollector SDK: facts about the device.
package com.didichuxing.security.safecollector;

import java.util.TimeZone;

public final class SafeCollector {

    private SafeCollector() {
    }

    /** The device's time zone id. */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
