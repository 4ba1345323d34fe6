package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a NetRequest as a form POST and reads the JSON answer into the type the callback names
 * (NetRequestCallback<T>), calling back on the main thread.
 */
public final class NetEngine {

    private static final NetEngine INSTANCE = new NetEngine();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static NetEngine getInstance() {
        return INSTANCE;
    }

    /** Blocks until the answer is read; callers run it off the main thread. */
    public <T> void execute(NetRequest request, NetRequestCallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> e : request.params.entrySet()) {
            body.add(e.getKey(), String.valueOf(e.getValue()));
        }
        Request http = new Request.Builder().url(request.url).post(body.build()).build();
        BaseNetResponse result = null;
        Object answer = null;
        try (Response response = HostMapping.client().newCall(http).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                answer = gson.fromJson(response.body().string(), responseType(callback));
                result = answer instanceof BaseNetResponse ? (BaseNetResponse) answer : null;
            }
        } catch (IOException | RuntimeException e) {
            answer = null;
        }
        if (result == null && answer == null) {
            // Callers read the error's response without a null check: a failed call gets errno -1.
            result = new BaseNetResponse();
            result.errno = -1;
        }
        if (callback == null) {
            return;
        }
        boolean ok = answer != null && (result == null || result.errno == 0);
        Object out = answer;
        BaseNetResponse failed = result;
        main.post(() -> {
            if (ok) {
                @SuppressWarnings("unchecked") T t = (T) out;
                callback.onReceiveResponse(request.url, t);
            } else {
                callback.onReceiveError(request.url, failed);
            }
        });
    }

    private static Type responseType(Object callback) {
        for (Class<?> c = callback == null ? null : callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == NetRequestCallback.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return BaseNetResponse.class;
    }
}
