/*
 * Keeps route avoid-intersection entries and a loaded flag, with every method synchronized on the
 * store; setting a list marks it loaded, while markUnloaded and clearAvoidInters reset the flag.
 */
package com.didi.hawiinav.request.avoid;

import com.didi.sdk.util.collection.CollectionUtils;
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;

import java.util.ArrayList;
import java.util.List;

public class AvoidInterStore {
    public List<NavRouteAvoidInterInfo> avoidInters = new ArrayList<>();
    /**
     * Starts false, so isLoaded reports false until setAvoidInters runs.
     */
    private boolean loaded = false;

    public synchronized void setAvoidInters(List<NavRouteAvoidInterInfo> avoidInters) {
        this.avoidInters = avoidInters;
        loaded = true;
    }

    public synchronized List<NavRouteAvoidInterInfo> getAvoidInters() {
        return avoidInters;
    }

    public synchronized void markUnloaded(){
        this.loaded = false;
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    public synchronized void clearAvoidInters() {
        if (!CollectionUtils.isEmpty(avoidInters)) {
            // Empties the held list in place, so a list passed to setAvoidInters is emptied too.
            avoidInters.clear();
        }
        loaded = false;
    }
}
