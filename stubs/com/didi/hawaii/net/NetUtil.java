// Stand-in for the navigation SDK's HTTP helper: real requests over OkHttp, with the app's host
// mapping (driver.baseUrl), so a run reaches a server on this machine.
package com.didi.hawaii.net;

import com.didi.sdk.foundation.net.HostMapping;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class NetUtil {

    private NetUtil() {
    }

    /** The server's answer. */
    public static class NetResponse {
        public byte[] bytResponse;
    }

    public static NetResponse doPost(String url, byte[] body) {
        return call(new Request.Builder().url(url).post(RequestBody.create(body, null)).build());
    }

    public static NetResponse doGet(String url) {
        return call(new Request.Builder().url(url).build());
    }

    /** The answer's bytes, or null when the server can't be reached or answers with an error. */
    private static NetResponse call(Request request) {
        try (Response response = HostMapping.client().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return null;
            }
            NetResponse result = new NetResponse();
            result.bytResponse = response.body().bytes();
            return result;
        } catch (IOException e) {
            return null;
        }
    }
}
