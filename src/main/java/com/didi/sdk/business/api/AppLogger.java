/*
 * Forwards messages to android.util.Log at the debug, info, warn and error levels. The three
 * accessors return the same single instance. The aliases (i, log, the one-argument d and info)
 * route into debug or info. Each message passes through String.valueOf, so a null message is
 * logged as the text "null" and is not passed to Log as null.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's logger: writes to android.util.Log. The one-argument forms use the tag "AppLogger".
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger get() {
        return INSTANCE;
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public static AppLogger instance() {
        return INSTANCE;
    }

    public void d(String msg) {
        debug(TAG, msg);
    }

    /**
     * Unlike d(msg), this goes straight to Log.d with the throwable, so its stack trace is logged
     * under the default tag.
     */
    public void d(String msg, Throwable t) {
        Log.d(TAG, String.valueOf(msg), t);
    }

    public void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void info(String msg) {
        info(TAG, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void i(String tag, String msg) {
        info(tag, msg);
    }

    /** Logs at info level. */
    public void log(String msg) {
        info(TAG, msg);
    }

    public void log(String tag, String msg) {
        info(tag, msg);
    }

    public void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public void w(String msg, Throwable t) {
        Log.w(TAG, String.valueOf(msg), t);
    }

    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Delegates to the three-argument form with the default tag.
     */
    public void e(String msg, Throwable t) {
        e(TAG, msg, t);
    }

    public void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
