package com.didi.sdk.util;

import android.content.Context;

/** Holds the application context for the SDKs' system lookups. */
public final class SystemUtil {

    private static Context appContext;

    private SystemUtil() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
