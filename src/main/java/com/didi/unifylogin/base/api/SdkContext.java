/*
 * Holds the login SDK's network client, logger and network config in static fields, so one set is
 * shared process-wide; each getter returns null until its setter runs, and Log reads the logger
 * here on every message.
 */
package com.didi.unifylogin.base.api;

import com.didi.unifylogin.base.log.Logger;
import com.didi.unifylogin.base.net.NetClient;
import com.didi.unifylogin.base.net.NetConfig;

/**
 * 登录SDK上下文
 *
 */
public class SdkContext {

    private static NetClient netClient;

    private static Logger logger;

    private static NetConfig config;

    public static NetClient getNetClient() {
        return netClient;
    }

    public static void setNetClient(NetClient netClient) {
        SdkContext.netClient = netClient;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static void setLogger(Logger logger) {
        SdkContext.logger = logger;
    }

    public static NetConfig getConfig() {
        return config;
    }

    public static void setConfig(NetConfig config) {
        SdkContext.config = config;
    }
}
