/*
 * Checks the Context, initializes SystemUtil with it, then builds a PoiClient from the application
 * context, using the default host unless asked otherwise.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

public class PoiClientFactory {
    public static PoiClient create(Context context) {
        return create(context, false);
    }

    public static PoiClient create(Context context, boolean useBackupHost) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        SystemUtil.init(context);
        return PoiClientCreator.create(context.getApplicationContext(), useBackupHost);
    }
}
