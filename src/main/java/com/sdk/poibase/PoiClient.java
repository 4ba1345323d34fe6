package com.sdk.poibase;

import android.content.Context;

/** The POI SDK's client, made by PoiClientCreator; it asks the host that ApiHost holds. */
public class PoiClient {

    final Context context;

    PoiClient(Context context) {
        this.context = context;
    }
}
