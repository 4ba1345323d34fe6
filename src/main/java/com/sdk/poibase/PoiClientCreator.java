package com.sdk.poibase;

import android.content.Context;

/** Makes the POI client, on the backup host or the default one. */
final class PoiClientCreator {

    private PoiClientCreator() {
    }

    static PoiClient create(Context context, boolean useBackupHost) {
        if (useBackupHost) {
            ApiHost.useBackupHost();
        } else {
            ApiHost.useDefaultHost();
        }
        return new PoiClient(context);
    }
}
