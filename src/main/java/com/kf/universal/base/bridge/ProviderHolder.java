/*
 * Keeps one process-wide ParamsProvider in a static field. BaseParamsManager.registerProvider
 * writes the wrapped provider here, and it is null until that runs.
 */
package com.kf.universal.base.bridge;

import com.kf.universal.base.params.callback.ParamsProvider;

public class ProviderHolder {

    private static ParamsProvider provider;

    public static ParamsProvider getProvider() {
        return provider;
    }

    public static void setProvider(ParamsProvider provider) {
        ProviderHolder.provider = provider;
    }
}
