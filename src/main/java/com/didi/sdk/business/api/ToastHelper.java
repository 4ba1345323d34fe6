package com.didi.sdk.business.api;

import android.text.TextUtils;
import android.widget.Toast;

/** Short messages to the driver (toasts). */
public final class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    /** Shows the message; nothing for an empty one. */
    public void show(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(ContextProviderService.getInstance().getAppContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
