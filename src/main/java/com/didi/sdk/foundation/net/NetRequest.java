package com.didi.sdk.foundation.net;

import java.util.LinkedHashMap;
import java.util.Map;

/** A request to url + path with form params. */
public final class NetRequest {

    final String url;
    final Map<String, Object> params;

    private NetRequest(String url, Map<String, Object> params) {
        this.url = url;
        this.params = params;
    }

    public static final class Builder {
        private String url = "";
        private String path = "";
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        /** A null value is left out. */
        public Builder addParam(String key, Object value) {
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public NetRequest build() {
            String base = url.endsWith("/") || path.isEmpty() ? url : url + "/";
            return new NetRequest(base + path, params);
        }
    }
}
