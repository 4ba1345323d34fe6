package com.didi.sdk.map.common.base.label.collision;

import com.sdk.poibase.model.RpcPoi;

/** The name label of a POI on the map; shown once, unless hidden by a collision. */
public class PoiLabel {

    private final RpcPoi poi;
    private boolean hidden;
    private boolean shown;

    public PoiLabel(RpcPoi poi) {
        this.poi = poi;
    }

    public RpcPoi getPoi() {
        return poi;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean canShowLabel() {
        return !hidden && !shown;
    }

    public void showLabel() {
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }
}
