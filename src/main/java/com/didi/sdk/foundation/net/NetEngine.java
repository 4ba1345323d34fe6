/*
 * Turns a NetRequest into an OkHttp call on the HostMapping client, enqueues it, and hands the
 * outcome to the callback on the main thread. What the JSON body is parsed into comes from the
 * callback object's own generic interface, found by responseType walking its class and
 * superclasses. Every failure path goes through fail, which reports errno -1 with the reason as
 * errmsg.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didi.sdk.tools.utils.ThreadUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests over HTTP and parses the JSON body into the callback's type (its type argument,
 * else BaseNetResponse). A parsed body goes to onReceiveResponse, on the main thread, unless its
 * errno is not 0: then it goes to onReceiveError, as does a failed transfer, an HTTP error or an
 * unreadable body (with errno -1).
 */
public final class NetEngine {

    private static final NetEngine INSTANCE = new NetEngine();
    private final Gson gson = new Gson();

    public static NetEngine getInstance() {
        return INSTANCE;
    }

    public <T> void execute(NetRequest request, NetRequestCallback<T> callback) {
        // HttpUrl.get throws on a malformed URL before anything is enqueued, so that exception
        // reaches the caller, not the callback.
        HttpUrl url = HttpUrl.get(request.url);
        Request.Builder http = new Request.Builder();
        // POST sends the params as a form body, and any other method puts them in the query
        // string. In both, null values are dropped and other values are sent as String.valueOf.
        if (request.method == NetRequestType.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> p : request.params.entrySet()) {
                if (p.getValue() != null) form.add(p.getKey(), String.valueOf(p.getValue()));
            }
            http.url(url).post(form.build());
        } else {
            HttpUrl.Builder query = url.newBuilder();
            for (Map.Entry<String, Object> p : request.params.entrySet()) {
                if (p.getValue() != null) query.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
            }
            http.url(query.build());
        }
        HostMapping.client().newCall(http.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(request.url, callback, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including the early return
                // for an HTTP error.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        fail(request.url, callback, "HTTP " + r.code());
                        return;
                    }
                    // An empty body makes fromJson return null, which skips the errno check and
                    // reaches onReceiveResponse as null.
                    T body = gson.fromJson(r.body().string(), responseType(callback));
                    // For example, {"errno":2} parses to errno 2 and goes to onReceiveError with
                    // the parsed body, its errmsg included.
                    if (body instanceof BaseNetResponse && ((BaseNetResponse) body).errno != 0 && callback != null) {
                        ThreadUtil.runOnMainThread(() -> callback.onReceiveError(request.url, (BaseNetResponse) body));
                    } else if (callback != null) {
                        ThreadUtil.runOnMainThread(() -> callback.onReceiveResponse(request.url, body));
                    }
                } catch (Exception e) {
                    // A body that cannot be parsed lands here, reported like a transfer failure.
                    fail(request.url, callback, e.toString());
                }
            }
        });
    }

    private static void fail(String url, NetRequestCallback<?> callback, String message) {
        if (callback == null) return;
        BaseNetResponse error = new BaseNetResponse();
        error.errno = -1;
        error.errmsg = message;
        ThreadUtil.runOnMainThread(() -> callback.onReceiveError(url, error));
    }

    /**
     * For an anonymous object : NetRequestCallback<Foo>, getGenericInterfaces yields
     * NetRequestCallback<Foo>, so Foo is returned. If the chain has no such interface, or the
     * callback is null, the body is parsed as BaseNetResponse.
     */
    private static Type responseType(Object callback) {
        for (Class<?> c = callback == null ? null : callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == NetRequestCallback.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return BaseNetResponse.class;
    }
}
