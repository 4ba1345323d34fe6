// Stand-in for the logging SDK: hands out named loggers.
package com.didi.sdk.logging;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    /** A logger under name; the SDK's log file name is not used by this stand-in. */
    public static Logger getLogger(String name, String fileName) {
        return new Logger(name);
    }

    /** A logger under name with a method per level; the file name is not used either. */
    public static FileLogger getFileLogger(String name, String fileName) {
        return new FileLogger(name);
    }
}
