// Stand-in for the Omega tracking SDK's event record: an id, an optional label and attributes.
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {

    private final String eventId;
    private final String label;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId, String label) {
        this.eventId = eventId;
        this.label = label;
    }

    public void putAllAttrs(Map<String, ?> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /** Adds "net_type": the active network's type name, or "NONE" when offline. */
    public void putNetType() {
        Context app = SwarmUtil.getApplication();
        ConnectivityManager cm = app == null ? null
                : (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        attrs.put("net_type", info != null && info.isConnected() ? info.getTypeName() : "NONE");
    }

    @Override
    public String toString() {
        String prefix = label == null || label.isEmpty() ? eventId : eventId + " " + label;
        return prefix + " " + new JSONObject(attrs);
    }
}
