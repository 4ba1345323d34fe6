package com.didi.tools.performance.scheme.twohundredthirtyfourlbfar;

import android.util.Log;

import com.didi.sdk.logging.FileLogger;
import com.didi.sdk.logging.LoggerFactory;

public abstract class Logger2 {
    private static Logger2 instance;

    public static synchronized void setInstance(Logger2 instance2) {
        instance = instance2;
    }

    public static synchronized Logger2 getInstance() {
        if (instance == null) {
            instance = new DefaultLogger(3);
        }
        return instance;
    }

    public Logger2(int level2) {
    }

    public abstract void debug(String tag, String msg, Throwable... th);

    public abstract void verbose(String tag, String msg, Throwable... th);

    public abstract void warn(String tag, String msg, Throwable... th);

    public abstract void error(String tag, String msg, Throwable... th);

    public abstract void info(String tag, String msg, Throwable... th);

    public static class DefaultLogger extends Logger2 {
        private final FileLogger fileLogger;
        private final int level;

        public DefaultLogger(int level2) {
            super(level2);
            this.fileLogger = LoggerFactory.getFileLogger("performanceSpeed", "per-speed");
            this.level = level2;
        }

        @Override
        public void verbose(String tag, String msg, Throwable... Throwable) {
            String fileLog = formatMessage(msg, Throwable);
            if (this.level <= 2) {
                if (Throwable.length >= 1) {
                    Log.v(tag, msg, Throwable[0]);
                } else {
                    Log.v(tag, msg);
                }
            }
            this.fileLogger.debug(fileLog);
        }

        @Override
        public void debug(String tag, String msg, Throwable... Throwable) {
            String fileLog = formatMessage(msg, Throwable);
            if (this.level <= 3) {
                if (Throwable.length >= 1) {
                    Log.d(tag, msg, Throwable[0]);
                } else {
                    Log.d(tag, msg);
                }
            }
            this.fileLogger.debug(fileLog);
        }

        @Override
        public void info(String tag, String msg, Throwable... Throwable) {
            String fileLog = formatMessage(msg, Throwable);
            if (this.level <= 4) {
                if (Throwable.length >= 1) {
                    Log.i(tag, msg, Throwable[0]);
                } else {
                    Log.i(tag, msg);
                }
            }
            this.fileLogger.info(fileLog);
        }

        @Override
        public void warn(String tag, String msg, Throwable... Throwable) {
            String fileLog = formatMessage(msg, Throwable);
            if (this.level <= 5) {
                if (Throwable.length >= 1) {
                    Log.w(tag, msg, Throwable[0]);
                } else {
                    Log.w(tag, msg);
                }
            }
            this.fileLogger.warn(fileLog);
        }

        @Override
        public void error(String tag, String msg, Throwable... Throwable) {
            String fileLog = formatMessage(msg, Throwable);
            if (this.level <= 6) {
                if (Throwable.length >= 1) {
                    Log.e(tag, msg, Throwable[0]);
                } else {
                    Log.e(tag, msg);
                }
            }
            this.fileLogger.error(fileLog);
        }

        private String formatMessage(String msg, Throwable... Throwable) {
            if (Throwable.length != 0) {
                return msg + " error:" + Log.getStackTraceString(Throwable[0]);
            }
            return msg;
        }
    }
}
