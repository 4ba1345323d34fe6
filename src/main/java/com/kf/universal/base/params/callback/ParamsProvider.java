/*
 * Client callback that gives request parameters and a token for a Context; BaseParamsManager wraps
 * it to merge the token into the parameters.
 */
package com.kf.universal.base.params.callback;

import android.content.Context;

import java.util.HashMap;

public interface ParamsProvider {

    HashMap<String, Object> getParams(Context context);

    String getToken(Context context);
}
