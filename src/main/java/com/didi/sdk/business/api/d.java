package com.didi.sdk.business.api;

import android.content.Intent;
import android.net.Uri;

/** Opens pages by URI. */
public final class d {

    private static final d INSTANCE = new d();

    public static d twohundredthirtyfourlbfar() {
        return INSTANCE;
    }

    public void twohundredthirtyfourlbfar(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextProviderService.getInstance().getAppContext().startActivity(intent);
    }
}
