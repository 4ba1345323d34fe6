package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.HostMapping;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/** The app's remote toggles, fetched by the Apollo SDK from the server that init names. */
public final class ToggleService {

    public static final ToggleService instance = new ToggleService();

    private ToggleService() {
    }

    public static ToggleService getInstance() {
        return instance;
    }

    public static ToggleService instance() {
        return instance;
    }

    /** Fetches the toggles now, sending the config's extra params. */
    public void init(ToggleConfig config) {
        Apollo.init(HostMapping.client(), config.getBaseUrl(), config.getNamespace(), () -> config.getExtraParams().invoke());
        refresh();
    }

    public void refresh() {
        Apollo.refresh();
    }

    public IToggle getToggle(String name, boolean defaultAllow) {
        return Apollo.getToggle(name, defaultAllow);
    }

    public IToggle getToggle(String name, ToggleServiceProvider.OnToggleChangedListener listener) {
        return getToggle(name, false, listener);
    }

    /** The toggle as it is now; the listener gets it again after each update. */
    public IToggle getToggle(String name, boolean defaultAllow, ToggleServiceProvider.OnToggleChangedListener listener) {
        Apollo.addToggleUpdateListener(() -> listener.onToggleChanged(Apollo.getToggle(name, defaultAllow)));
        return Apollo.getToggle(name, defaultAllow);
    }
}
