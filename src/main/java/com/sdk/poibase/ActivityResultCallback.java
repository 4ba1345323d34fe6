/*
 * Callback interface taking a request code, a result code and an Activity.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface ActivityResultCallback {
    public void onActivityResult(int requestCode, int resultCode, Activity data);
}
