/*
 * Callback pair told when a given Fragment is shown or hidden.
 */
package com.sdk.poibase;

import androidx.fragment.app.Fragment;

public interface FragmentVisibilityListener {
    void onShow(Fragment fragment);

    void onHide(Fragment fragment);
}
