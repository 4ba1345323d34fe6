/*
 * Keeps one static "feedback" folder under the app cache directory, created by init; getDir
 * returns null until init has run with a non-null context.
 */
package com.didichuxing.afanty.feedback.util;

import android.content.Context;

import java.io.File;

public class FeedbackCacheDir {

    private static File feedbackDir;

    public static void init(Context context) {
        if (context == null) {
            return;
        }

        File parentFile = context.getCacheDir();

        feedbackDir = new File(parentFile, "feedback");
        ensureDirExists(feedbackDir);
    }

    public static File getDir() {
        return feedbackDir;
    }

    public static void ensureDirExists(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
