/*
 * Mutable holder for one route's description, covering named sections, geometry, via points,
 * timestamps, legs and progress fields.
 */
package com.didi.map.navigation;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class RouteDetail {
    public final static int NO_INDEX = -1;
    public ArrayList<RouteSectionWithName> sections = new ArrayList<>();
    public String routeName;
    /**
     * points and legs start null, unlike the other lists, so readers must check them first.
     */
    public ArrayList<LatLng> points;
    public ArrayList<LatLng> pathPoints = new ArrayList<>();
    public ArrayList<LatLng> viaPoints = new ArrayList<>();
    public ArrayList<Long> timestamps = new ArrayList<>();
    public boolean complete = false;
    public ArrayList<RouteLeg> legs;
    /**
     * NO_INDEX (-1) marks that no current index has been set.
     */
    public int currentIndex = NO_INDEX;
    public LatLng origin = null;
    public int estimatedTime = 0;
    public int status;
    public int level = 0;
}
