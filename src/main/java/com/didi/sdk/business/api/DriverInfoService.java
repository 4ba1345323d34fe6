/*
 * Holds the signed-in driver's pid, car level and registered city, and tells registered listeners
 * of each login or logout. onLogin and onLogout set or clear all three fields before notifying, so
 * a listener reads the new values. The fields are volatile and the listener list is copy-on-write.
 * Readers on other threads therefore see each write, and a listener added during a notification is
 * not called in that round.
 */
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in driver. Sign-in is a plain stand-in: signed out until onLogin is called (by a
 * test), and each login or logout tells the listeners.
 */
public final class DriverInfoService {

    private static final DriverInfoService INSTANCE = new DriverInfoService();

    private final List<DriverInfoServiceProvider.LoginStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String pid;
    private volatile String carLevel;
    private volatile String registeredCity;

    private DriverInfoService() {
    }

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    public void addLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        listeners.add(listener);
    }

    public void onLogin(String pid, String carLevel, String registeredCity) {
        this.pid = pid;
        this.carLevel = carLevel;
        this.registeredCity = registeredCity;
        notifyListeners(true);
    }

    public void onLogout() {
        pid = null;
        carLevel = null;
        registeredCity = null;
        notifyListeners(false);
    }

    private void notifyListeners(boolean isLogin) {
        for (DriverInfoServiceProvider.LoginStateChangedListener listener : listeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }

    /**
     * Judged by pid alone, so a null pid passed to onLogin still reads as logged out.
     */
    public boolean isLogin() {
        return pid != null;
    }

    public String getPid() {
        return pid;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public String getRegisteredCity() {
        return registeredCity;
    }
}
