package com.didi.sdk.map.common.base.listener;

import com.sdk.poibase.model.RpcPoi;

public interface MarkClickListener {

    void onClick(ClickEvent event);

    /** A click on the marker of a POI. */
    class ClickEvent {
        private final RpcPoi poi;

        public ClickEvent(RpcPoi poi) {
            this.poi = poi;
        }

        public RpcPoi getPoi() {
            return poi;
        }
    }
}
