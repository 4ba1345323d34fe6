// Stand-in for the navigation SDK's parsed route answer, a plain type.
package com.didi.navi.outer.json;

public class RouteJson {
}
