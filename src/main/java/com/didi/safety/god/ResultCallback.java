/*
 * Receives results either as a JSONObject or as a failure-type string.
 */
package com.didi.safety.god;

import org.json.JSONObject;

/**
 * 结果回调
 */

public interface ResultCallback {

    void onResult(JSONObject msg);

    void onResult(String failType);
}
