/*
 * Opens a page by firing an ACTION_VIEW intent for the URI from the application context.
 */
package com.didi.sdk.business.api;

import android.content.Intent;
import android.net.Uri;

/** Opens pages by URI. */
public final class PageRouter {

    private static final PageRouter INSTANCE = new PageRouter();

    public static PageRouter getInstance() {
        return INSTANCE;
    }

    public void open(Uri uri) {
        // NEW_TASK is needed because the start comes from the application context, not an
        // activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextProviderService.getInstance().getAppContext().startActivity(intent);
    }
}
