// Stand-in for the foundation RPC SDK: builds a service from its interface. Each call of a method
// (params..., Callback<T>) POSTs the first param as JSON to {baseUrl}/{method name} and hands the
// answer, parsed as T, to the callback on the main thread.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.net.HostMapping;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RpcServiceFactory {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public RpcServiceFactory(Context context) {
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(Class<T> type, String baseUrl) {
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Type[] types = method.getGenericParameterTypes();
            RpcService.Callback<Object> callback =
                    (RpcService.Callback<Object>) args[args.length - 1];
            String body = GSON.toJson(args.length > 1 ? args[0] : new Object());
            Request request = new Request.Builder().url(base + method.getName())
                    .post(RequestBody.create(body, JSON)).build();
            HostMapping.client().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onFailure(e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            throw new IOException("HTTP " + r.code());
                        }
                        Object result = GSON.fromJson(r.body().string(), resultType(types[types.length - 1]));
                        MAIN.post(() -> callback.onSuccess(result));
                    } catch (IOException | RuntimeException e) {
                        IOException failure = e instanceof IOException ? (IOException) e : new IOException(e);
                        MAIN.post(() -> callback.onFailure(failure));
                    }
                }
            });
            return null;
        });
    }

    /** T of the Callback<T> parameter; Object when the callback is raw. */
    private static Type resultType(Type callbackType) {
        if (!(callbackType instanceof ParameterizedType)) {
            return Object.class;
        }
        Type t = ((ParameterizedType) callbackType).getActualTypeArguments()[0];
        if (t instanceof WildcardType) {
            WildcardType w = (WildcardType) t;
            return w.getLowerBounds().length > 0 ? w.getLowerBounds()[0] : w.getUpperBounds()[0];
        }
        return t;
    }
}
