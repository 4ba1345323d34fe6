/*
 * Builds a URL by appending key=value pairs to a base string, and parses a URL's query back into a
 * map. addParam skips any pair whose key or value is null or empty. It then adds a separator and
 * the pair, optionally URL-encoding the value, and build returns the text so far.
 */
package com.kf.universal.base.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlBuilder {

    private String url;
    // An empty base builds a bare query: "a=1&b=2".
    private final boolean queryOnly;

    public UrlBuilder(String url) {
        this.url = url;
        this.queryOnly = TextUtils.isEmpty(url);
    }

    public UrlBuilder addParam(String key, String value) {
        return addParam(key, value, false);
    }

    public UrlBuilder addParam(String key, String value, boolean encode) {

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            appendSeparator();
            appendParam(key, value, encode);
        }

        return this;
    }

    public String build() {
        return this.url;
    }

    private void appendSeparator() {
        // An empty base gets no separator before its first pair.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!url.endsWith("?") && !url.endsWith("&")) {
            if (!url.contains("?") && !queryOnly) {
                url = url.concat("?");
            } else {
                url = url.concat("&");
            }
        }
    }

    private void appendParam(String key, String value, boolean encode) {
        url = url.concat(key).concat("=");

        if (encode) {
            String encodeValue;
            try {
                encodeValue = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                encodeValue = URLEncoder.encode(value);
            }

            if (!TextUtils.isEmpty(encodeValue)) {
                // URLEncoder turns spaces into "+", so "a b" becomes "a+b" and then "a%20b"; a
                // literal plus was already encoded as %2B and is left as it is.
                encodeValue = encodeValue.replaceAll("\\+", "%20");
            }

            url = url.concat(encodeValue);
        } else {
            url = url.concat(value);
        }
    }

    private static String extractQuery(String url) {
        url = url.trim();
        // Splits on every "?" and the loop keeps the last piece, so "h?a=1?b=2" yields "b=2". A
        // URL with no "?", or only a trailing one, yields null.
        String[] split = url.split("[?]");
        String query = null;
        if (url.length() > 1 && split.length > 1) {
            for (int i = 1; i < split.length; i++) {
                query = split[i];
            }
        }
        return query;
    }

    public static Map<String, String> parseParams(String url) {
        Map<String, String> params = new HashMap<>();
        String query = extractQuery(url);
        if (TextUtils.isEmpty(query)) {
            return params;
        }

        String[] queryParams = query.split("[&]");
        for (String param : queryParams) {
            // Splits on every "=" but keeps only the first two pieces, so "a=b=c" maps a to b and
            // "flag" maps to an empty string. A repeated key overwrites the earlier one, and
            // values are not URL-decoded.
            String[] pair = param.split("[=]");
            if (pair.length > 1) {
                params.put(pair[0], pair[1]);
            } else if (!TextUtils.isEmpty(pair[0])) {
                params.put(pair[0], "");
            }
        }
        return params;
    }

}
