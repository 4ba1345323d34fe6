package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's foreground state: listeners hear 1 when the app comes to the foreground (its first
 * activity starts) and 0 when it goes to the background (its last activity stops).
 */
public final class AppStateServiceProvider {

    public interface ForegroundStateChangeListener {
        void onForegroundStateChanged(int state);
    }

    private static final AppStateServiceProvider INSTANCE = new AppStateServiceProvider();

    private final List<ForegroundStateChangeListener> listeners = new CopyOnWriteArrayList<>();

    private AppStateServiceProvider() {
    }

    public static AppStateServiceProvider getInstance() {
        return INSTANCE;
    }

    public void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        listeners.add(listener);
    }

    void notifyForegroundStateChanged(int state) {
        for (ForegroundStateChangeListener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }
}
