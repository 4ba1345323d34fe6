/*
 * Descriptive record passed with a route request: creation time and text labels.
 */
package com.didi.map.navigation;

public class RouteTag {
    public long createdAt;
    public String title;
    public String subtitle;
    public String tag;
}
