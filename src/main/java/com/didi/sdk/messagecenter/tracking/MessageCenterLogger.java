package com.didi.sdk.messagecenter.tracking;

import com.didi.sdk.business.api.AppLogger;

/**
 * The message center's log, under the tag "MessageCenter".
 */
public class MessageCenterLogger {

    private static final String TAG = "MessageCenter";

    public static void info(String msg) {
        AppLogger.getInstance().info(TAG, msg);
    }
}
