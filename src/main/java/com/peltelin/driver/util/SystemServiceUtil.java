package com.peltelin.driver.util;

import android.content.Context;

/** Looks up the system services of the platform. */
public final class SystemServiceUtil {

    private SystemServiceUtil() {
    }

    /** The system service of the given name (Context.WIFI_SERVICE, ...), or null if there is none. */
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
