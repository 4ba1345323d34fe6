// Stand-in for the router SDK: handlers registered for scheme://host/path; open() hands a URI,
// query and all, to the handler of its scheme, host and path.
package com.didi.drouter.api;

import android.net.Uri;

import com.didi.drouter.router.RouterResult;
import com.didi.drouter.router.RouterHandler;
import com.didi.drouter.router.RouterRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DRouter {

    private static final Map<String, RouterHandler> HANDLERS = new ConcurrentHashMap<>();

    private DRouter() {
    }

    public static void register(String uri, RouterHandler handler) {
        HANDLERS.put(key(Uri.parse(uri)), handler);
    }

    /** Returns false where no handler is registered for the URI. */
    public static boolean open(String uri) {
        Uri parsed = Uri.parse(uri);
        RouterHandler handler = HANDLERS.get(key(parsed));
        if (handler == null) {
            return false;
        }
        handler.handle(new RouterRequest(parsed), new RouterResult());
        return true;
    }

    private static String key(Uri uri) {
        return uri.getScheme() + "://" + uri.getHost() + uri.getPath();
    }
}
