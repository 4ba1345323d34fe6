/*
 * Binds the head-icon item layout, whose root view is itself the NetImageView, so the binding
 * holds that one view and returns it as the root. inflate always inflates without attaching, then
 * adds the root to parent by hand only when asked.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltelin.driver.R;
import com.didi.sdk.tools.widgets.NetImageView;

/** Views of hh_state_detection_item_commom_head_icon: the icon is the root. */
public final class HhStateDetectionItemCommomHeadIconBinding implements ViewBinding {
    @NonNull
    public final NetImageView ivHeadIcon;

    private HhStateDetectionItemCommomHeadIconBinding(@NonNull NetImageView ivHeadIcon) {
        this.ivHeadIcon = ivHeadIcon;
    }

    @NonNull
    @Override
    public NetImageView getRoot() {
        return ivHeadIcon;
    }

    @NonNull
    public static HhStateDetectionItemCommomHeadIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_state_detection_item_commom_head_icon, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null here, despite its @Nullable mark.
            parent.addView(root);
        }
        // The cast holds only while the layout's root element is a NetImageView.
        return new HhStateDetectionItemCommomHeadIconBinding((NetImageView) root);
    }
}
