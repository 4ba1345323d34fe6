/*
 * Reports the device model by asking the DeviceInfo collector on each call; nothing is cached
 * here.
 */
package com.didi.sdk.business.api;

import com.didichuxing.security.safecollector.DeviceInfo;

/** Facts about this device. */
public final class DeviceService {

    private static final DeviceService INSTANCE = new DeviceService();

    private DeviceService() {
    }

    public static DeviceService getInstance() {
        return INSTANCE;
    }

    public String getModel() {
        return DeviceInfo.model();
    }
}
