/*
 * Sends info and error messages to Android Log under the shared FeedbackConstants.TAG.
 */
package com.didichuxing.afanty.feedback.util;

import android.util.Log;

public class OmegaLog {

    public static void info(String msg) {
        Log.i(FeedbackConstants.TAG, msg);
    }

    public static void error(String msg) {
        Log.e(FeedbackConstants.TAG, msg);
    }
}
