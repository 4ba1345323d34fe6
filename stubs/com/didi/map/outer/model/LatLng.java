// Stand-in for the map SDK: a point in degrees, as the outer map API names it.
package com.didi.map.outer.model;

public class LatLng extends com.didi.common.map.model.LatLng {

    public LatLng(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
