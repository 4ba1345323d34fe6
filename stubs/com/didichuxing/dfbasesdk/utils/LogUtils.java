// Stand-in for the dfbase SDK: its log helper, on the Android log.
package com.didichuxing.dfbasesdk.utils;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void log(String msg) {
        Log.d("dfbase", msg);
    }
}
