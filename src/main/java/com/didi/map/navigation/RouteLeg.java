/*
 * One route leg of the kind LegParser returns: type, endpoints with their indexes, section and
 * flag.
 */
package com.didi.map.navigation;

import com.didi.map.outer.model.LatLng;

public class RouteLeg {
    public int routeType;
    public LatLng startPoint;
    public LatLng endPoint;
    public int startIndex;
    public int endIndex;
    public int sectionIndex = 0;
    public int flag = 0;
}
