// Stand-in for the older logging SDK: named loggers, the same as the newer SDK's.
package com.didi.sdk.log;

import com.didi.sdk.logging.Logger;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(String name) {
        return com.didi.sdk.logging.LoggerFactory.getLogger(name, name);
    }
}
