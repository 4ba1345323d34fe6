/*
 * Holds one process-wide application Context; getAppContext returns null until a non-null context
 * is passed to setAppContext.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;

//持有Application Context
public class AppContextHolder {

    private static volatile Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context!=null) {
            appContext = context.getApplicationContext();
        }
    }
}
