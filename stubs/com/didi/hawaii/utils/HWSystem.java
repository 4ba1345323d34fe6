// Stand-in for the navigation SDK's clock.
package com.didi.hawaii.utils;

public final class HWSystem {

    private HWSystem() {
    }

    /** Wall-clock milliseconds. */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
