/*
 * Binds the hh_home_sfc_layout_guide_dialog layout. inflate creates the view tree with no parent,
 * so the root's layout attributes from the XML are not applied, and the constructor looks up the
 * container and the confirm button once.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.tools.widgets.KfTextView;
import com.peltelin.driver.R;

/** Views of hh_home_sfc_layout_guide_dialog. */
public final class HhHomeSfcLayoutGuideDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final KfTextView confirmButton;

    private HhHomeSfcLayoutGuideDialogBinding(View root) {
        // The layout's root must be a FrameLayout, or this cast throws.
        this.rootView = (FrameLayout) root;
        this.container = root.findViewById(R.id.container);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhHomeSfcLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return new HhHomeSfcLayoutGuideDialogBinding(inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, null, false));
    }
}
