/*
 * Checks that LocationListenerRegistry sends status, event and location calls to every listener
 * once, ignores a second add of the same listener, and keeps delivering to the rest when a
 * listener removes itself inside its own callback.
 */
package com.didi.sdk.foundation.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didi.sdk.business.api.LocationApi;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LocationListenerRegistryTest {

    @Test
    public void everyListenerHearsEachCallOnceEvenIfOneLeavesMeanwhile() {
        LocationListenerRegistry registry = new LocationListenerRegistry();
        List<String> heard = new ArrayList<>();
        class Listener implements LocationApi.LocationListener {
            public void onLocationChanged(LocationApi.LocationInfo location) {
                heard.add("location");
                // Removing during dispatch must neither throw nor skip the other listener, as the
                // two "location" entries show.
                registry.removeListener(this);
            }

            public void onStatusChanged(int provider, LocationApi.LocationStatus status) {
                heard.add("status " + provider);
            }

            public void onEvent(String providerName, int eventCode, String msg) {
                heard.add(providerName + " " + eventCode);
            }
        }
        Listener a = new Listener();
        registry.addListener(a);
        // The duplicate add counts once: each call is heard twice, once per distinct listener.
        registry.addListener(a);
        registry.addListener(new Listener());
        registry.onStatusChanged(1, new LocationApi.LocationStatus());
        registry.onEvent("gps", 7, "");
        registry.onLocationChanged(new LocationApi.LocationInfo());
        assertEquals(List.of("status 1", "status 1", "gps 7", "gps 7", "location", "location"), heard);
        // Both listeners removed themselves on the location call, so none remain.
        assertFalse(registry.hasListeners());
    }
}
