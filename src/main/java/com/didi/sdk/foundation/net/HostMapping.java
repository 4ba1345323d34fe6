package com.didi.sdk.foundation.net;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The one setting that points the code's hosts (all *.example) at this machine: with the system
 * property driver.baseUrl (e.g. http://127.0.0.1:8080/) set, a request to any *.example host goes
 * to that scheme, host and port instead, its path and query kept.
 */
public final class HostMapping implements Interceptor {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new HostMapping()).build();

    public static OkHttpClient client() {
        return CLIENT;
    }

    public static HttpUrl map(HttpUrl url) {
        HttpUrl base = HttpUrl.parse(System.getProperty("driver.baseUrl", ""));
        if (base == null || !url.host().endsWith(".example")) {
            return url;
        }
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().url(map(chain.request().url())).build());
    }
}
