/*
 * Formats the message with String.format and writes it at info level under the tag.
 */
package com.sdk.poibase;

import android.util.Log;

/** Logs the map's tracking, formatted. */
public final class TrackLogger {

    private TrackLogger() {
    }

    public static void log(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
