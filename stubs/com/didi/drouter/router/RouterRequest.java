// Stand-in for the router SDK: the request of one opened URI.
package com.didi.drouter.router;

import android.net.Uri;

public class RouterRequest {

    private final Uri uri;

    public RouterRequest(Uri uri) {
        this.uri = uri;
    }

    /** The URI's query parameter of that name, or null. */
    public String getQueryParameter(String key) {
        return uri.getQueryParameter(key);
    }
}
