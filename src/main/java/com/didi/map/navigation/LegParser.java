/*
 * Contract for turning one points string into an ordered list of route legs.
 */
package com.didi.map.navigation;

import java.util.List;

public interface LegParser {
    List<RouteLeg> parse(String points);
}
