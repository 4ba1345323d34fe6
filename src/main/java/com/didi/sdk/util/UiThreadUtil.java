package com.didi.sdk.util;

import android.os.Looper;

public final class UiThreadUtil {

    private UiThreadUtil() {
    }

    /** Runs at once on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            ThreadHelper.postDelayed(runnable, 0);
        }
    }
}
