package com.sdk.poibase.model;

/** Where a POI is. */
public class RpcPoiBaseInfo {

    public double lat;
    public double lng;

    @Override
    public String toString() {
        return "{lat=" + lat + ", lng=" + lng + "}";
    }
}
