package com.didi.sdk.map.common.base.camera;

import com.didi.common.map.model.LatLng;

public final class LatLngHelper {

    /** Closer than this in both degrees counts as one place (about 0.1 m). */
    private static final double EPSILON = 1e-6;

    private LatLngHelper() {
    }

    public static boolean isSamePosition(LatLng a, LatLng b) {
        return Math.abs(a.latitude - b.latitude) < EPSILON && Math.abs(a.longitude - b.longitude) < EPSILON;
    }
}
