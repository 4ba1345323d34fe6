package com.didi.sdk.business.api;

import android.app.Dialog;

/** The business pages' loading dialog; dismiss() closes the one showing, if any. */
public final class BusinessLoading {

    private static final BusinessLoading INSTANCE = new BusinessLoading();
    private Dialog dialog;

    public static BusinessLoading getInstance() {
        return INSTANCE;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
