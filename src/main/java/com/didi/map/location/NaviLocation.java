/*
 * Mutable record of one navigation fix, holding position, motion, route progress and display hints
 * in public fields. Many numeric fields start at -1 as a not-set marker, and the timestamp is
 * stamped from HWSystem.currentTime() when the object is built. copyFrom overwrites most fields
 * from another instance, and setPosition replaces only the coordinates.
 */
package com.didi.map.location;

import com.didi.hawaii.utils.HWSystem;
import com.didi.map.outer.model.LatLng;

public class NaviLocation {

    public static final int MODE_NONE = -1;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 2;

    public int index = -1;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public double altitude = 0.0;
    public double speed = 0.0;
    @Deprecated
    public double legacyValue = 0.0;
    public double accuracy = 0.0;
    public double distance = 0.0;
    /**
     * A new instance starts in MODE_DEFAULT (0), not MODE_NONE, so an untouched record already
     * reports the default mode.
     */
    public int mode = MODE_DEFAULT;
    public String description = null;
    public String sourceId = null;
    public String token = null;
    public long duration = 0;
    /**
     * Taken per instance at construction, so a fresh object carries its creation time until
     * copyFrom or a caller overwrites it.
     */
    public long timestamp = HWSystem.currentTime();
    /**
     * -1 means unset here, as it does for tilt, offsets, lane, priority, status, index and both
     * distance bounds, so readers must check for it before using the value.
     */
    public float heading = -1f;
    public float tilt = -1f;
    public int status = -1;
    public int retryCount = 0;
    public int lane = -1;
    public double minDistance = -1.0D;
    public double maxDistance = -1.0D;
    public float offsetX = -1f;
    public float offsetY = -1f;
    public int priority = -1;
    public boolean enabled = false;

    // legacyValue and retryCount are not copied
    public void copyFrom(NaviLocation other) {
        // other must be non-null, because the first field read would throw NullPointerException.
        this.index = other.index;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.altitude = other.altitude;
        this.speed = other.speed;
        this.accuracy = other.accuracy;
        this.mode = other.mode;
        this.sourceId = other.sourceId;
        this.description = other.description;
        this.token = other.token;
        this.distance = other.distance;
        this.duration = other.duration;
        this.status = other.status;
        this.tilt = other.tilt;
        this.heading = other.heading;
        this.lane = other.lane;
        // The source's time is copied, so the copy stops carrying its own construction time.
        this.timestamp = other.timestamp;
        this.minDistance = other.minDistance;
        this.maxDistance = other.maxDistance;
        this.offsetX = other.offsetX;
        this.offsetY = other.offsetY;
        this.priority = other.priority;
        this.enabled = other.enabled;
    }

    /**
     * altitude, timestamp and every other field keep their values, and a null point throws
     * NullPointerException.
     */
    public void setPosition(LatLng point) {
        this.latitude = point.latitude;
        this.longitude = point.longitude;
    }
}
