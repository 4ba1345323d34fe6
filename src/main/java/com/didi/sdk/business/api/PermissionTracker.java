/*
 * Turns each permission outcome into a tracking event sent through OmegaTracker, with one fixed
 * event name per outcome: granted, denied, request and dialog shown. The type argument is passed
 * through unchanged as a param. The private track method builds the params.
 */
package com.didi.sdk.business.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracks what happens to permission requests: one event per grant, denial, request and shown
 * dialog, with the checker type and the permission's scene. The report forms are the same events.
 */
public final class PermissionTracker {

    private static final PermissionTracker INSTANCE = new PermissionTracker();

    private PermissionTracker() {
    }

    public static PermissionTracker getInstance() {
        return INSTANCE;
    }

    public void recordGranted(int type, PermissionServiceProvider.Permission permission) {
        track("permission_granted", type, permission);
    }

    public void recordDenied(int type, PermissionServiceProvider.Permission permission) {
        track("permission_denied", type, permission);
    }

    public void reportGranted(int type, PermissionServiceProvider.Permission permission) {
        recordGranted(type, permission);
    }

    public void reportDenied(int type, PermissionServiceProvider.Permission permission) {
        recordDenied(type, permission);
    }

    public void recordRequest(int type, PermissionServiceProvider.Permission permission) {
        track("permission_request", type, permission);
    }

    public void recordShow(int type, PermissionServiceProvider.Permission permission) {
        track("permission_dialog_show", type, permission);
    }

    /**
     * Each event carries three params: the caller's type, the permission's scene, and its
     * permission names joined by Arrays.toString, e.g. [android.permission.CAMERA]. A null names
     * array becomes the text "null". The permission itself must be non-null, since its getters are
     * called directly.
     */
    private static void track(String event, int type, PermissionServiceProvider.Permission permission) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("scene", permission.getScene());
        params.put("permission", Arrays.toString(permission.getString()));
        OmegaTracker.getInstance().trackEvent(event, params);
    }
}
