package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/** The toggle service's callback types. */
public interface ToggleServiceProvider {

    /** Called with the toggle as it is after each update from the server. */
    interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }
}
