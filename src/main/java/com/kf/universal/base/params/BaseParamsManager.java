/*
 * Installs the app's parameter sources into the static holders. registerProvider wraps the
 * client's provider before storing it in ProviderHolder, while registerExtraParams stores its
 * argument in ExtraParamsHolder unchanged. The one instance comes from InstanceRegistry, which
 * reaches the private constructor by reflection.
 */
package com.kf.universal.base.params;

import android.content.Context;

import com.kf.universal.base.bridge.ExtraParamsHolder;
import com.kf.universal.base.params.callback.ExtraParams;
import com.kf.universal.base.params.callback.ParamsProvider;
import com.kf.universal.base.registry.InstanceRegistry;

import java.util.HashMap;

public class BaseParamsManager {

    private BaseParamsManager() {
    }

    public static BaseParamsManager getInstance() {
        return InstanceRegistry.getInstance(BaseParamsManager.class);
    }

    public void registerProvider(final ParamsProvider provider) {
        // The wrapper is stored, not the client provider, so it still works when provider is null:
        // getParams then returns a map holding only token, set to an empty string.
        com.kf.universal.base.bridge.ProviderHolder.setProvider(new ParamsProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("token", getToken(context));
                HashMap<String, Object> paramsFromClient = provider == null ? null : provider.getParams(context);
                if (paramsFromClient != null) {
                    // Client entries go in after token, so a client key named token overrides the
                    // wrapper's value.
                    params.putAll(paramsFromClient);
                }
                return params;
            }

            @Override
            public String getToken(Context context) {
                return provider == null ? "" : provider.getToken(context);
            }
        });
    }

    public void registerExtraParams(ExtraParams extraParams) {
        ExtraParamsHolder.setExtraParams(extraParams);
    }
}
