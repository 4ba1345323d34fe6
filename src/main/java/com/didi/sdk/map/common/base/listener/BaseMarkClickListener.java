/*
 * Pairs one marker with the jump it plays on click. The landing is reported to the listener set
 * through HpCommonPoiMarker.setOnAnimationFinishListener.
 */
package com.didi.sdk.map.common.base.listener;

import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.model.MarkData;

/** A clicked marker's pin jumps. */
public class BaseMarkClickListener implements MarkClickListener {

    private final HpCommonPoiMarker marker;

    public BaseMarkClickListener(MarkData markData, HpCommonPoiMarker marker) {
        this.marker = marker;
    }

    @Override
    public void onClick(ClickEvent event) {
        marker.getView().playJump();
    }
}
