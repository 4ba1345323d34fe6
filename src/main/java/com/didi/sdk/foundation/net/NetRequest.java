/*
 * Holds one request made by its Builder: the URL joined from base and path, the parameter map, and
 * the method, which defaults to GET. NetEngine reads these public fields to build the HTTP call.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;

import java.util.LinkedHashMap;
import java.util.Map;

/** One request: the URL (base plus path), its parameters and method. */
public final class NetRequest {
    public final String url;
    public final Map<String, Object> params;
    public final NetRequestType method;

    private NetRequest(Builder builder) {
        String path = builder.path;
        this.url = path == null || path.isEmpty() ? builder.url
                : builder.url.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
        // The builder's map is shared, not copied, so params added after build also change the
        // built request.
        this.params = builder.params;
        this.method = builder.method;
    }

    public static final class Builder {
        private String url;
        private String path;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private NetRequestType method = NetRequestType.GET;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder addParam(String key, Object value) {
            // A repeated key replaces its earlier value but keeps its first position, because the
            // map is a LinkedHashMap.
            params.put(key, value);
            return this;
        }

        public Builder method(NetRequestType method) {
            this.method = method;
            return this;
        }

        /** Common parameters and signing are the real service's; here they are not added. */
        public Builder needCommonParams(boolean need) {
            return this;
        }

        public Builder needSign(boolean need) {
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
