/*
 * Sends one tracking event per POI click, named by action, with the POI, the recommendation flag,
 * the position, the map state and the source as parameters.
 */
package com.didi.sdk.map.common.recommend;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.business.api.OmegaTracker;
import com.sdk.poibase.model.RpcPoi;

import java.util.HashMap;
import java.util.Map;

/** Tracks clicks on the map's POIs. */
public final class PoiTracker {

    private static final PoiTracker INSTANCE = new PoiTracker();

    private PoiTracker() {
    }

    public static PoiTracker getInstance() {
        return INSTANCE;
    }

    public void trackPoiClick(RpcPoi poi, boolean recommended, LatLng latLng, String mapState, String action, String from) {
        Map<String, Object> params = new HashMap<>();
        // String.valueOf writes "null" for a null poi instead of throwing.
        params.put("poi", String.valueOf(poi));
        // Sent as 1 or 0, not as a boolean.
        params.put("recommend", recommended ? 1 : 0);
        // latLng must not be null, since it is read here.
        params.put("lat", latLng.latitude);
        params.put("lng", latLng.longitude);
        params.put("map_state", mapState);
        params.put("from", from);
        OmegaTracker.getInstance().trackEvent(action, params);
    }
}
