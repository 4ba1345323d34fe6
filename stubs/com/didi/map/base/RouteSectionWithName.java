// Stand-in for the map SDK's named section of a route, a plain type.
package com.didi.map.base;

public class RouteSectionWithName {
}
