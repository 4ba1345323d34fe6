/*
 * Data holder with public fields for a route's timestamp, start and end GeoPoints, a via name and
 * integer codes, plus two constant sets.
 */
package com.didi.hawiinav.route;

import com.didi.map.core.point.GeoPoint;

public class RouteSummary {
    public static final int KIND_DEFAULT = 0;

    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public static final int KIND_THREE = 3;

    public static final int KIND_FOUR = 4;

    /**
     * KIND_NONE and KIND_ONE_ALT reuse the values 0 and 1 of KIND_DEFAULT and KIND_ONE, so the two
     * sets cannot be told apart by value.
     */
    public static final int KIND_NONE = 0;

    public static final int KIND_ONE_ALT = 1;

    public long timestamp;

    public GeoPoint startPoint;
    public GeoPoint endPoint;

    public int source;

    public int laneCount;

    public int headingCode;

    public int straightFlag;

    public int sideCode;

    public int flag;

    public int entryIndex;
    public int exitIndex;

    public String viaName;

}
