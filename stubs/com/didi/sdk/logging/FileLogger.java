// Stand-in for the logging SDK: the logger of a log file, one method per level.
package com.didi.sdk.logging;

import android.util.Log;

public class FileLogger extends Logger {

    FileLogger(String name) {
        super(name);
    }

    /** Debug. */
    public void debug(String msg) {
        Log.d(name, String.valueOf(msg));
    }

    /** Warning. */
    public void warn(String msg) {
        Log.w(name, String.valueOf(msg));
    }

    /** Error. */
    public void error(String msg) {
        Log.e(name, String.valueOf(msg));
    }
}
