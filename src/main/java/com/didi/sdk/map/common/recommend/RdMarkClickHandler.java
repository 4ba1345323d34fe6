/*
 * Handles a click on a recommended-point marker. The base listener handles the click first, then
 * the rest is posted to the UI thread. There it records a POI click with the current map state,
 * logs the move, and animates the camera toward the clicked POI's coordinate. The map comes from
 * the mark data given at construction.
 */
package com.didi.sdk.map.common.recommend;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.listener.BaseMarkClickListener;
import com.didi.sdk.map.common.base.listener.MarkClickListener;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.model.MarkData;
import com.didi.sdk.map.common.base.camera.CameraMover;
import com.didi.sdk.map.state.MapStateManager;
import com.didi.sdk.util.UiThreadUtil;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.TrackLogger;

public class RdMarkClickHandler extends BaseMarkClickListener {
    /**
     * Kept so the handler can reach the map that the camera is moved on.
     */
    private MarkData markData;
    private RdMarkClickCallback callback;

    public RdMarkClickHandler(MarkData markData, HpCommonPoiMarker marker, RdMarkClickCallback callback) {
        super(markData, marker);
        this.markData = markData;
        this.callback = callback;
    }

    @Override
    public void onClick(final MarkClickListener.ClickEvent item) {
        // Base handling runs first, on the caller's thread. The marker work is posted afterwards,
        // since camera and UI calls belong on the UI thread.
        super.onClick(item);
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onMarkClick(item);
            }
        });
    }

    private void onMarkClick(MarkClickListener.ClickEvent item) {

        // This one coordinate feeds both the click tracking and the animated camera move, so both
        // use the same point. A click without a POI has none, so it is not tracked and moves nothing.
        LatLng latLng = item.getPoi() == null ? null : new LatLng(item.getPoi().base_info.lat,
                item.getPoi().base_info.lng);
        if (latLng != null) {
            // Tagged as a frontend click_poi event, using the map state current when the UI-thread
            // task runs.
            PoiTracker.getInstance()
                    .trackPoiClick(item.getPoi()
                            , true
                            , latLng
                            , MapStateManager.getInstance().getCurrentState()
                            , "click_poi"
                            , "frontend");
        }

        RpcPoi rpcPoi = item.getPoi();
        // A null POI is logged as no_start instead of its string form.
        TrackLogger.log("SearchRDMarkClickListener",
                "rdmarkeronclick click_rec move to %s",
                rpcPoi == null ? "no_start" : rpcPoi.toString());
        //移动地图中心点
        CameraMover.moveCamera(markData.getMap()
                , latLng, true);
    }

}
