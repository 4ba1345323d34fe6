package com.sdk.poibase.model;

import java.io.Serializable;

/** A POI as the POI server sends it. */
public class RpcPoi implements Serializable {

    public RpcPoiBaseInfo base_info;

    /** A POI is valid once it has a place. */
    public boolean isValid() {
        return base_info != null;
    }

    @Override
    public String toString() {
        return "RpcPoi{base_info=" + base_info + "}";
    }
}
