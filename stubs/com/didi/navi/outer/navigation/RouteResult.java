// Stand-in for the navigation SDK's result of a route request, a plain type.
package com.didi.navi.outer.navigation;

public class RouteResult {
}
