package com.didi.sdk.business.api;

import android.text.TextUtils;
import android.widget.Toast;

/** Short messages to the driver (toasts). */
public final class aa {

    private static final aa INSTANCE = new aa();

    public static aa twohundredthirtyfourlbfar() {
        return INSTANCE;
    }

    /** Shows the message; nothing for an empty one. */
    public void twohundredthirtyfouripvbrekt(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(ContextProviderService.getInstance().getAppContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
