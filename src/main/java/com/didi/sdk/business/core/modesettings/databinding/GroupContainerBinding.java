/*
 * Binds the group container layout, exposing a title KfTextView, a LinearLayout meant to hold
 * child views and a line View. The inflate overloads build the layout and hand its root to bind.
 * bind checks the three ids in order and either returns a binding with all of them set or throws
 * naming the first one it could not find.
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

public final class GroupContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Other code can add views to childLayout; the binding only keeps the reference and does not
     * track what it holds.
     */
    @NonNull
    public final LinearLayout childLayout;

    @NonNull
    public final KfTextView titleTv;

    @NonNull
    public final View line;

    /**
     * Typed as View for the ViewBinding interface; getRootView returns the same object as a
     * LinearLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    private GroupContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout childLayout, @NonNull KfTextView titleTv, @NonNull View line) {
        this.rootView = rootView;
        this.childLayout = childLayout;
        this.titleTv = titleTv;
        this.line = line;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GroupContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is this layout's root; attaching happens
        // below only when asked.
        View root = inflater.inflate(R.layout.hh_modesettings_layout_group_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupContainerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // findViewById searches the root and all of its descendants, so these views may be
            // nested at any depth inside the container.
            id = R.id.mode_setting_group_child_layout;
            LinearLayout childLayout = rootView.findViewById(id);
            if (childLayout == null) {
                break missingId;
            }

            id = R.id.mode_setting_group_title_tv;
            KfTextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // For example, if v_line alone is missing, childLayout and titleTv are found, the
            // break leaves id at R.id.v_line, and the message names v_line.
            id = R.id.v_line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // Requires the root itself to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new GroupContainerBinding((LinearLayout) rootView, childLayout, titleTv, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
