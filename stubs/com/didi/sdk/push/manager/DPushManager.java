// Stand-in for the push channel SDK: listeners register for a topic; deliver() plays the channel.
package com.didi.sdk.push.manager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DPushManager {

    /** Hears the pushes of one topic; the body is the push's JSON text. */
    public interface DPushListener {
        String topic();

        void onPush(String body);
    }

    private static final DPushManager INSTANCE = new DPushManager();
    private final CopyOnWriteArrayList<DPushListener> listeners = new CopyOnWriteArrayList<>();

    public static DPushManager getInstance() {
        return INSTANCE;
    }

    /** Registers the listener (once). */
    public void registerPush(DPushListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregisterPush(DPushListener listener) {
        listeners.remove(listener);
    }

    /** Delivers one push to the listeners of its topic; returns how many heard it. */
    public int deliver(String topic, String body) {
        int heard = 0;
        for (DPushListener listener : listeners) {
            if (listener.topic().equals(topic)) {
                listener.onPush(body);
                heard++;
            }
        }
        return heard;
    }

    /** Delivers pushes given as a JSON array of {"topic": ..., "body": {...}}, in order. */
    public void deliverAll(String pushes) throws JSONException {
        JSONArray array = new JSONArray(pushes);
        for (int i = 0; i < array.length(); i++) {
            JSONObject push = array.getJSONObject(i);
            deliver(push.getString("topic"), push.get("body").toString());
        }
    }
}
