package com.didi.sdk.map.common.base.model;

import com.didi.common.map.Map;

/** What the markers of one map share: the map they are on. */
public class MarkData {

    private final Map map;

    public MarkData(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return map;
    }
}
