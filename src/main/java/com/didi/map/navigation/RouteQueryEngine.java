/*
 * requestRoute takes options, a start point, points of interest and a RouteTag, and returns
 * RouteJson of the type MapNavigator.loadJsonRoute accepts.
 */
package com.didi.map.navigation;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.RouteResult;
import com.didi.navi.outer.navigation.RouteOptions;

import java.util.List;

/**
 * Requests routes and exposes the last route result.
 */
public interface RouteQueryEngine {
    com.didi.navi.outer.json.RouteJson requestRoute(RouteOptions opt, LatLng from, List<LatLng> pois, RouteTag tag);
    void cancel();
    void close();
    RouteResult getRouteResult();
}
