/*
 * Plain request record for a route query, with points, endpoints, navigation type and numeric
 * parameters, all public and unchecked.
 */
package com.didi.map.navigation;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class RouteQuery {
    public List<LatLng> points;
    public com.didi.navi.outer.navigation.NavigationType navigationType;
    /**
     * Stays null unless a caller attaches bytes.
     */
    public byte[] payload = null;
    public int type;
    public int count;
    public float radius;
    public float duration;
    public String label;
    public LatLng origin;
    public LatLng destination;
}
