/*
 * Binds the bottom bar of the free picker layout, giving typed access to its cancel and confirm
 * KfTextViews. The inflate overloads build the layout and pass its root to bind. bind checks both
 * ids, cancel first, and either returns a binding holding both buttons or throws naming the first
 * one missing.
 */
package com.didi.sdk.business.core.modesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.modesettings.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class FreePickerBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KfTextView cancelBtn;

    @NonNull
    public final KfTextView confirmBtn;

    /**
     * getRoot and getRootView return the same LinearLayout, typed as View here to satisfy
     * ViewBinding.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private FreePickerBottomBinding(@NonNull LinearLayout rootView, @NonNull KfTextView cancelBtn,
            @NonNull KfTextView confirmBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FreePickerBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreePickerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached by hand, so bind always receives the layout
        // root and never the parent.
        View root = inflater.inflate(R.layout.hh_modesettings_layout_free_picker_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreePickerBottomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Cancel is looked up first, so when both buttons are missing the message names
            // cancelBtn.
            id = R.id.cancelBtn;
            KfTextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            KfTextView confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new FreePickerBottomBinding((LinearLayout) rootView, cancelBtn, confirmBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
