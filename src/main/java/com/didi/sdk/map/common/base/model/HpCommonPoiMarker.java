package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/** The marker of a POI on the home map, drawn by its pin view. */
public class HpCommonPoiMarker {

    private final CommonPoiSelectMarkerView view;

    public HpCommonPoiMarker(CommonPoiSelectMarkerView view) {
        this.view = view;
    }

    public CommonPoiSelectMarkerView getView() {
        return view;
    }

    public void setOnAnimationFinishListener(CommonPoiSelectMarkerView.OnAnimationFinishListener listener) {
        view.setOnAnimationFinishListener(listener);
    }
}
