/*
 * Mutable start/end pair of ints, both zero after construction.
 */
package com.didi.hawiinav.route;

public class RouteRange {
    public int start;
    public int end;

    public RouteRange() {
        this.start = 0;
        this.end = 0;
    }
}
