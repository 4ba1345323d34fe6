// Stand-in for the router SDK, under its obfuscated name: the request of one opened URI.
package com.didi.drouter.router;

import android.net.Uri;

public class twohundredthirtyfourlmndg {

    private final Uri uri;

    public twohundredthirtyfourlmndg(Uri uri) {
        this.uri = uri;
    }

    /** The URI's query parameter of that name, or null. */
    public String twohundredthirtyfourddyws(String key) {
        return uri.getQueryParameter(key);
    }
}
