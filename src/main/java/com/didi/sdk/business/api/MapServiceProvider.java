package com.didi.sdk.business.api;

/** Map service types shared by the business parts. */
public interface MapServiceProvider {

    /** A place on the map. */
    class Poi {
    }
}
