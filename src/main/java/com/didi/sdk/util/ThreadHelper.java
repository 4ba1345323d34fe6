/*
 * Posts runnables to the main looper through one Handler created when the class loads; the delay
 * is in milliseconds.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/** Runs work later on the main thread. */
public final class ThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
