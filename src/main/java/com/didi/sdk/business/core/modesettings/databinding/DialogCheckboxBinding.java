/*
 * Wraps the checkbox dialog layout so callers reach its one CheckBox through a typed field instead
 * of repeated view lookups. Callers either use an inflate overload, which builds the layout and
 * hands its root to bind, or pass an already inflated view straight to bind. bind throws at once
 * if the checkbox cannot be found.
 */
package com.didi.sdk.business.core.modesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.modesettings.R;

public final class DialogCheckboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Returns the root typed as View, as the ViewBinding interface requires; getRootView below
     * returns the same object typed as LinearLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Private, so each instance comes from bind, which has already checked that the checkbox is
     * present.
     */
    private DialogCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout params from it without
        // attaching, so the returned view is the layout's own root and not the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.hh_modesettings_layout_dialog_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckboxBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.checkBoxView;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            return new DialogCheckboxBinding((LinearLayout) rootView, checkBox);
        }
        // The numeric id is turned into its resource name so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
