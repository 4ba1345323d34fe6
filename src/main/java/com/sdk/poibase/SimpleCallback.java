/*
 * Declares a callback with no arguments and no result.
 */
package com.sdk.poibase;

public interface SimpleCallback {
    void onCall();
}
