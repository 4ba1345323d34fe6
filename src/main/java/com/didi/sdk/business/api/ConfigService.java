package com.didi.sdk.business.api;

/** App-wide configuration: the server's clock. */
public final class ConfigService {

    private static final ConfigService INSTANCE = new ConfigService();
    private final ServerTime serverTime = new ServerTime();

    public static ConfigService get() {
        return INSTANCE;
    }

    public ServerTime serverTime() {
        return serverTime;
    }

    /** The server's time, taken as the device clock. */
    public static final class ServerTime {
        public long currentTimeInSeconds() {
            return System.currentTimeMillis() / 1000;
        }
    }
}
