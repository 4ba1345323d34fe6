/*
 * Holds the Poi value type: a place given by latitude, longitude, name, source code and uid. All
 * fields are final and set once by the constructor.
 */
package com.didi.sdk.business.api;

/** Map types the business code shares. */
public final class MapServiceProvider {

    /**
     * Private, so the class serves only as a namespace for its nested type.
     */
    private MapServiceProvider() {
    }

    /** A place on the map. */
    public static class Poi {
        public final double lat;
        public final double lng;
        public final String name;
        public final int source;
        public final String uid;

        public Poi(double lat, double lng, String name, int source, String uid) {
            this.lat = lat;
            this.lng = lng;
            this.name = name;
            this.source = source;
            this.uid = uid;
        }
    }
}
