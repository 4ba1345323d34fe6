// Stand-in for the Apollo toggle SDK: fetches a namespace's toggles over HTTP and tells the
// update listeners. GET {baseUrl}apollo/toggles?ns={namespace}&{params} answers
// {"toggles": {"name": {"allow": true, "params": {...}}}}.
package com.didichuxing.apollo.sdk;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Apollo {

    private static final String TAG = "Apollo";
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private static volatile Map<String, Toggle> toggles = Collections.emptyMap();
    private static OkHttpClient client;
    private static HttpUrl url;
    private static Supplier<Map<String, ?>> params;

    private Apollo() {
    }

    public static void init(OkHttpClient httpClient, String baseUrl, String namespace, Supplier<Map<String, ?>> extraParams) {
        client = httpClient;
        url = HttpUrl.get(baseUrl).newBuilder().addPathSegments("apollo/toggles")
                .addQueryParameter("ns", namespace).build();
        params = extraParams;
    }

    /** Fetches the toggles again, with the params as they are now; listeners run once they arrive. */
    public static void refresh() {
        HttpUrl.Builder request = url.newBuilder();
        for (Map.Entry<String, ?> param : params.get().entrySet()) {
            if (param.getValue() != null) {
                request.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        client.newCall(new Request.Builder().url(request.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "toggle fetch failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        Log.w(TAG, "toggle fetch answered " + r.code());
                        return;
                    }
                    toggles = parse(r.body().string());
                }
                for (Runnable listener : listeners) {
                    listener.run();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Toggle> parse(String body) {
        Map<String, Toggle> parsed = new HashMap<>();
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonObject("toggles").entrySet()) {
            JsonObject toggle = entry.getValue().getAsJsonObject();
            Map<String, Object> values = toggle.has("params")
                    ? gson.fromJson(toggle.get("params"), Map.class) : Collections.emptyMap();
            parsed.put(entry.getKey(), new Toggle(
                    toggle.has("allow") && toggle.get("allow").getAsBoolean(), values));
        }
        return parsed;
    }

    /** The named toggle as last fetched; one not allowed and without params where it is unknown. */
    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** The named toggle as last fetched; one with defaultAllow and no params where it is unknown. */
    public static Toggle getToggle(String name, boolean defaultAllow) {
        Toggle toggle = toggles.get(name);
        return toggle != null ? toggle : new Toggle(defaultAllow, Collections.emptyMap());
    }

    public static void addToggleUpdateListener(Runnable listener) {
        listeners.add(listener);
    }
}
