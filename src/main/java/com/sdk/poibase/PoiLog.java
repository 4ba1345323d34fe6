/*
 * Static logging front end that sends every level to LogWriter and, when asked, also posts a
 * timestamped copy of the message to one LogListener on the main thread. The static initializer
 * runs before any method and sets LogWriter's debug flag from LogConfig and its enabled flag from
 * an Apollo toggle. Messages reach the listener only when LogConfig.DEBUG is true and a listener
 * is set.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PoiLog {
    static {
        LogWriter.setDebug(LogConfig.DEBUG);
        LogWriter.setEnabled(com.didichuxing.apollo.sdk.Apollo.getToggle("poibase_log_enable_switch").allow());
    }

    public static void setLogDir(File file) {
        LogWriter.setLogDir(file);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, false);
    }

    public static void info(String tag, String msg, boolean postToListener) {
        LogWriter.info(tag, msg);
        if (postToListener) {
            postMessage(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, false);
    }

    public static void debug(String tag, String msg, boolean postToListener) {
        LogWriter.debug(tag, msg);
        if (postToListener) {
            postMessage(tag, msg);
        }
    }

    public static void warn(String msgTag, String msg) {
        // The two-argument warn appends "maplog: " to the tag, so warn("Poi", m) logs under
        // "Poimaplog: "; the three-argument form keeps the tag as given.
        warn(msgTag + "maplog: ", msg, false);
    }

    public static void warn(String tag, String msg, boolean postToListener) {
        LogWriter.warn(tag, msg);
        if (postToListener) {
            postMessage(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        error(tag, msg, false);
    }

    public static void error(String tag, String msg, boolean postToListener) {
        LogWriter.error(tag, msg);
        if (postToListener) {
            postMessage(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, false);
    }

    public static void verbose(String tag, String msg, boolean postToListener) {
        LogWriter.verbose(tag, msg);
        if (postToListener) {
            postMessage(tag, msg);
        }
    }

    public static void logThrowable(String tag, String msg, Throwable e) {
        logThrowable(tag, msg, e, false);
    }

    public static void logThrowable(String tag, String msg, Throwable e, boolean postToListener) {
        // LogWriter.logThrowable takes the throwable before the message, the reverse of this
        // method's order.
        LogWriter.logThrowable(tag, e, msg);
        if (postToListener) {
            postToListener(tag, msg, e);
        }
    }

    public static void postMessage(String tag, String msg) {
        postToListener(tag, msg, null);
    }

    /**
     * Built from the main Looper at class load, so listener callbacks run on the main thread
     * whatever thread logged.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * SimpleDateFormat is used only inside the synchronized postToListener, which serializes
     * access; the pattern gives text such as "#09:05:03.042 ".
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());

    public static synchronized void postToListener(final String tag, final String msg, final Throwable e) {
        if (LogConfig.DEBUG && listener != null) {
            // Time and text are captured now, so the line shows when the message was logged, not
            // when the main thread ran the post.
            final String time = timeFormat.format(new Date());
            final String text = "[" + tag + "] " + msg + "\n";
            final String exceptionMsg = e == null ? "" : "Throwable=" + Log.getStackTraceString(e) + "\n";
            // deliver to the listener on the main thread
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the main thread because setLogListener may have cleared the
                    // listener after the post was queued.
                    if (listener != null) {
                        listener.onLog(time + text + exceptionMsg);
                    }
                }
            });
        }
    }

    public interface LogListener {
        void onLog(CharSequence sb);
    }

    /**
     * Holds one listener; setLogListener replaces any previous one, and null stops delivery.
     */
    private static LogListener listener;

    public static void setLogListener(LogListener logListener) {
        listener = logListener;
    }
}
