// Stand-in for the navigation SDK's kind of navigation, a plain type.
package com.didi.navi.outer.navigation;

public enum NavigationType {
}
