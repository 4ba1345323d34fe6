// Stand-in for the router SDK: handlers registered for scheme://host/path; open() hands a URI,
// query and all, to the handler of its scheme, host and path.
package com.didi.drouter.api;

import android.net.Uri;

import com.didi.drouter.router.twohundredthirtyfourchstsrc;
import com.didi.drouter.router.twohundredthirtyfouripvbrekt;
import com.didi.drouter.router.twohundredthirtyfourlmndg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DRouter {

    private static final Map<String, twohundredthirtyfouripvbrekt> HANDLERS = new ConcurrentHashMap<>();

    private DRouter() {
    }

    public static void register(String uri, twohundredthirtyfouripvbrekt handler) {
        HANDLERS.put(key(Uri.parse(uri)), handler);
    }

    /** Returns false where no handler is registered for the URI. */
    public static boolean open(String uri) {
        Uri parsed = Uri.parse(uri);
        twohundredthirtyfouripvbrekt handler = HANDLERS.get(key(parsed));
        if (handler == null) {
            return false;
        }
        handler.handle(new twohundredthirtyfourlmndg(parsed), new twohundredthirtyfourchstsrc());
        return true;
    }

    private static String key(Uri uri) {
        return uri.getScheme() + "://" + uri.getHost() + uri.getPath();
    }
}
