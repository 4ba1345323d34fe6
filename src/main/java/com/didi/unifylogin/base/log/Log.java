/*
 * Lazily created singleton that tags each message "[ LoginSDK ]" and passes it to SdkContext's
 * current logger, or drops it when none is set.
 */
package com.didi.unifylogin.base.log;

import com.didi.unifylogin.base.api.SdkContext;

/**
 * Log输出
 */
public final class Log {

    private Log() {
    }

    public static Log getInstance() {
        return Log.Holder.INSTANCE;
    }

    /**
     * Synchronized so concurrent messages reach the logger one at a time.
     */
    public synchronized void log(String message) {
        Logger logger = SdkContext.getLogger();
        if (logger != null) {
            logger.log("[ LoginSDK ] " + message);
        }
    }

    private static class Holder {
        private static final Log INSTANCE = new Log();
    }
}
