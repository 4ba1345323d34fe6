package com.didi.sdk.map.state;

/** Which state the home map is in (e.g. "home", "confirm"), as its pages set it. */
public final class MapStateManager {

    private static final MapStateManager INSTANCE = new MapStateManager();

    private volatile String currentState = "home";

    private MapStateManager() {
    }

    public static MapStateManager getInstance() {
        return INSTANCE;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String state) {
        currentState = state;
    }
}
