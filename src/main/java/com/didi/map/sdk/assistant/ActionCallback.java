/*
 * Single no-argument callback, run when an action is triggered.
 */
package com.didi.map.sdk.assistant;

public interface ActionCallback {
    void onAction();
}
