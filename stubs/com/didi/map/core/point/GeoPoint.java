// Stand-in for the map SDK's point on the map, a plain type.
package com.didi.map.core.point;

public class GeoPoint {
}
