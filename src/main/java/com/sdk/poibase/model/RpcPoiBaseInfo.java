/*
 * Coordinates as plain doubles, 0.0 until set; toString gives the text that RpcPoi's toString
 * embeds.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/** Where a POI is. */
public class RpcPoiBaseInfo implements Serializable {

    public double lat;
    public double lng;

    @Override
    public String toString() {
        return "{lat=" + lat + ", lng=" + lng + "}";
    }
}
