// Stand-in for the safety (face/identity) SDK's event client: logs each event under tag "SafetyEvent".
package com.didi.safety.god.http;

import android.util.Log;

import com.google.gson.Gson;

import java.util.Map;

public final class EventHttpClient {
    public static final String TAG = "SafetyEvent";

    private EventHttpClient() {
    }

    public static void trackEvent(Map<String, Object> params) {
        Log.i(TAG, new Gson().toJson(params));
    }
}
