/*
 * Callback that supplies extra string key-value pairs; it is stored through
 * BaseParamsManager.registerExtraParams.
 */
package com.kf.universal.base.params.callback;

import java.util.HashMap;

public interface ExtraParams {

    HashMap<String, String> getParams();
}
