package com.sdk.poibase.model;

/** A POI as the POI server sends it. */
public class RpcPoi {

    public RpcPoiBaseInfo base_info;

    @Override
    public String toString() {
        return "RpcPoi{base_info=" + base_info + "}";
    }
}
