// Stand-in for the logging SDK: a named logger that writes to the Android log.
package com.didi.sdk.logging;

import android.util.Log;

public class Logger {

    final String name;

    Logger(String name) {
        this.name = name;
    }

    public void info(String msg) {
        Log.i(name, String.valueOf(msg));
    }
}
