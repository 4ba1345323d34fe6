package com.sdk.poibase;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the POI module's log: to the Android log when enabled (verbose and debug lines only in
 * debug mode), and appended to poi.log in the log folder once one is set.
 */
final class LogWriter {

    private static volatile boolean debug;
    private static volatile boolean enabled;
    private static volatile File logDir;

    private LogWriter() {
    }

    static void setDebug(boolean on) {
        debug = on;
    }

    static void setEnabled(boolean on) {
        enabled = on;
    }

    static void setLogDir(File dir) {
        logDir = dir;
    }

    static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    static void logThrowable(String tag, Throwable e, String msg) {
        write(Log.ERROR, tag, msg + "\n" + Log.getStackTraceString(e));
    }

    private static void write(int level, String tag, String msg) {
        if (!enabled || (level < Log.INFO && !debug)) {
            return;
        }
        Log.println(level, tag, String.valueOf(msg));
        File dir = logDir;
        if (dir != null && (dir.isDirectory() || dir.mkdirs())) {
            try (FileWriter out = new FileWriter(new File(dir, "poi.log"), true)) {
                out.write(tag + ": " + msg + "\n");
            } catch (IOException ignored) {
                // The Android log has the line already.
            }
        }
    }
}
