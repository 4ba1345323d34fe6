package com.peltelin.driver.util;

import java.net.InetAddress;

/** Network helpers. */
public final class NetUtils {

    private NetUtils() {
    }

    /** The address's text form, or null for no address. */
    public static String getHostAddress(InetAddress address) {
        return address == null ? null : address.getHostAddress();
    }
}
