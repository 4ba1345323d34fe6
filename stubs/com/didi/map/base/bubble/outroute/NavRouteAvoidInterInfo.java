// Stand-in for the map SDK's avoided intersection on a route, a plain type.
package com.didi.map.base.bubble.outroute;

public class NavRouteAvoidInterInfo {
}
