package com.didi.payment.base.params;

import android.content.Context;

import com.kf.universal.base.bridge.ProviderHolder;
import com.kf.universal.base.params.callback.ParamsProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The payment's common params ("uid", "city_id", ...): those of the provider registered through
 * BaseParamsManager.registerProvider, or an empty map when none is.
 */
public class PayCommonParams {

    public static Map<String, Object> getCommonParams(Context context) {
        ParamsProvider provider = ProviderHolder.getProvider();
        Map<String, Object> params = provider == null ? null : provider.getParams(context);
        return params != null ? params : new HashMap<String, Object>();
    }
}
