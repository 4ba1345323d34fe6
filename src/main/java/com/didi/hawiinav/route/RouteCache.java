/*
 * Keeps keyed begin/end value pairs plus a default pair seeded from a RouteConfig, and records
 * whether and when any pair was last written. Callers move currentKey forward with updateKey,
 * which clears the updated flag, invalidates pairs at or below the key and reseeds the rest.
 * updateEntry and updateDefault then accept writes only for pairs that are still valid, and each
 * accepted write stamps the time through markChanged.
 */
package com.didi.hawiinav.route;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Map;

public final class RouteCache {
    /**
     * Starts at -1; updateKey sets it and uses it as the threshold for invalidating entries.
     */
    volatile int currentKey;
    /**
     * No method here inserts into this map, so getEntry returns null and updateEntry returns false
     * for any key that is absent.
     */
    final Map<Integer, Entry> entries;

    /**
     * Uses key -1 and lives outside the entries map, so updateKey never invalidates or reseeds it.
     */
    private final Entry defaultEntry;
    private final RouteConfig config;

    private boolean updated;
    private long lastUpdateTime;

    // Marks a value that no longer applies
    static final int INVALID_VALUE = Integer.MIN_VALUE;

    RouteCache(RouteConfig routeConfig) {
        this.currentKey = -1;
        this.entries = new HashMap<>();
        this.config = routeConfig;
        // A positive seconds value wins; otherwise minutes are converted, e.g. durationSeconds 0
        // with durationMinutes 5 gives begin 300, and end comes from config.distance.
        if (routeConfig.durationSeconds > 0) {
            defaultEntry = new Entry(-1, routeConfig.durationSeconds, routeConfig.distance);
        } else {
            defaultEntry = new Entry(-1, routeConfig.durationMinutes * 60, routeConfig.distance);
        }
    }

    // Entries at or before the new key are invalidated, later ones are reset
    void updateKey(int key) {
        // Clearing the flag first means isUpdated reports only writes made after this key change.
        updated = false;
        this.currentKey = key;
        for (Map.Entry<Integer, Entry> entry : entries.entrySet()) {
            Entry value = entry.getValue();
            if (value == null) {
                continue;
            }
            // With key 3, entries 2 and 3 become invalid while entry 5 is reseeded; an invalid
            // entry stays rejected by updateEntry until a later updateKey with a smaller key
            // reseeds it.
            if (entry.getKey() <= this.currentKey) {
                value.begin = value.end = INVALID_VALUE;
                continue;
            }
            // Reseeding uses durationMinutes only, whereas the constructor may take
            // durationSeconds.
            value.update(config.durationMinutes * 60, config.distance);
        }
    }

    void clearEntries() {
        entries.clear();
    }

    void resetDefault() {
        defaultEntry.update(config.durationMinutes * 60, config.distance);
    }

    boolean updateEntry(int key, int begin, int end) {
        Entry entry = entries.get(key);
        // Absent or invalidated entries are left untouched and report false, so the flag and
        // timestamp change only on accepted writes.
        if (entry == null || entry.isInvalid()) {
            return false;
        }
        markChanged();
        entry.begin = begin;
        entry.end = end;
        return true;
    }

    boolean updateDefault(int begin, int end) {
        if (defaultEntry.isInvalid()) {
            return false;
        }
        markChanged();
        defaultEntry.begin = begin;
        defaultEntry.end = end;
        return true;
    }

    public boolean isUpdated() {
        return updated;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Entry getDefaultEntry() {
        return defaultEntry;
    }

    public Entry getEntry(int key) {
        return entries.get(key);
    }

    private void markChanged() {
        if (!updated) {
            updated = true;
        }
        // The timestamp is refreshed on every accepted write, while updated stays true until the
        // next updateKey.
        lastUpdateTime = HWSystem.currentTime();
    }

    public static class Entry {
        private final int key;
        private int begin;
        private int end;

        Entry(int key, int begin, int end) {
            this.key = key;
            this.begin = begin;
            this.end = end;
        }

        public void update(int begin, int end) {
            this.begin = begin;
            this.end = end;
        }

        public boolean isInvalid() {
            // Either half at INVALID_VALUE makes the whole pair invalid.
            return begin == INVALID_VALUE || end == INVALID_VALUE;
        }

        public int getBegin() {
            // Invalid pairs read as 0 rather than exposing Integer.MIN_VALUE.
            return isInvalid() ? 0 : begin;
        }

        public int getEnd() {
            return isInvalid() ? 0 : end;
        }

        public int getKey() {
            return key;
        }
    }
}
