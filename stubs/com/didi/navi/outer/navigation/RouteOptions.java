// Stand-in for the navigation SDK's route request options, a plain type.
package com.didi.navi.outer.navigation;

public class RouteOptions {
}
