/*
 * Keeps one process-wide ExtraParams in a static field. BaseParamsManager.registerExtraParams sets
 * it, and each set replaces the last; it is null until then.
 */
package com.kf.universal.base.bridge;

import com.kf.universal.base.params.callback.ExtraParams;

public class ExtraParamsHolder {

    private static ExtraParams extraParams;

    public static ExtraParams getExtraParams() {
        return extraParams;
    }

    public static void setExtraParams(ExtraParams extraParams) {
        ExtraParamsHolder.extraParams = extraParams;
    }
}
