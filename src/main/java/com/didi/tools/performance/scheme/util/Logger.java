/*
 * Gives the performance scheme code a logging sink that can be replaced: one process-wide Logger
 * set through setInstance, or else a DefaultLogger at DEBUG built on the first getInstance.
 * DefaultLogger prints each message to logcat when its level allows. It also writes every message
 * to a file logger, adding the first throwable's stack trace to the file text.
 */
package com.didi.tools.performance.scheme.util;

import android.util.Log;

import com.didi.sdk.logging.FileLogger;
import com.didi.sdk.logging.LoggerFactory;

public abstract class Logger {
    private static Logger instance;

    public static synchronized void setInstance(Logger logger) {
        instance = logger;
    }

    /**
     * Builds the default lazily; after setInstance(null), the next call builds a fresh one. Both
     * methods lock the class, so threads share one instance.
     */
    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new DefaultLogger(Log.DEBUG);
        }
        return instance;
    }

    public Logger(int level) {
    }

    public abstract void debug(String tag, String msg, Throwable... th);

    public abstract void verbose(String tag, String msg, Throwable... th);

    public abstract void warn(String tag, String msg, Throwable... th);

    public abstract void error(String tag, String msg, Throwable... th);

    public abstract void info(String tag, String msg, Throwable... th);

    public static class DefaultLogger extends Logger {
        private final FileLogger fileLogger;
        private final int level;

        public DefaultLogger(int level) {
            super(level);
            this.fileLogger = LoggerFactory.getFileLogger("performanceSpeed", "per-speed");
            this.level = level;
        }

        @Override
        public void verbose(String tag, String msg, Throwable... th) {
            String fileLog = formatMessage(msg, th);
            // Logcat gets the message only when the configured level is at or below this method's
            // priority. With level DEBUG (3), verbose (2) is dropped from logcat, while debug
            // through error still print.
            if (this.level <= Log.VERBOSE) {
                // Logcat receives only th[0]; any further throwables are ignored.
                if (th.length >= 1) {
                    Log.v(tag, msg, th[0]);
                } else {
                    Log.v(tag, msg);
                }
            }
            // The file gets every message whatever the level, and verbose lines are written at the
            // file logger's debug level.
            this.fileLogger.debug(fileLog);
        }

        @Override
        public void debug(String tag, String msg, Throwable... th) {
            String fileLog = formatMessage(msg, th);
            if (this.level <= Log.DEBUG) {
                if (th.length >= 1) {
                    Log.d(tag, msg, th[0]);
                } else {
                    Log.d(tag, msg);
                }
            }
            this.fileLogger.debug(fileLog);
        }

        @Override
        public void info(String tag, String msg, Throwable... th) {
            String fileLog = formatMessage(msg, th);
            if (this.level <= Log.INFO) {
                if (th.length >= 1) {
                    Log.i(tag, msg, th[0]);
                } else {
                    Log.i(tag, msg);
                }
            }
            this.fileLogger.info(fileLog);
        }

        @Override
        public void warn(String tag, String msg, Throwable... th) {
            String fileLog = formatMessage(msg, th);
            if (this.level <= Log.WARN) {
                if (th.length >= 1) {
                    Log.w(tag, msg, th[0]);
                } else {
                    Log.w(tag, msg);
                }
            }
            this.fileLogger.warn(fileLog);
        }

        @Override
        public void error(String tag, String msg, Throwable... th) {
            String fileLog = formatMessage(msg, th);
            if (this.level <= Log.ERROR) {
                if (th.length >= 1) {
                    Log.e(tag, msg, th[0]);
                } else {
                    Log.e(tag, msg);
                }
            }
            this.fileLogger.error(fileLog);
        }

        /**
         * With msg "load" and an exception, the result is "load error:" followed by its stack
         * trace. With no throwable, msg comes back unchanged.
         */
        private String formatMessage(String msg, Throwable... th) {
            if (th.length != 0) {
                return msg + " error:" + Log.getStackTraceString(th[0]);
            }
            return msg;
        }
    }
}
