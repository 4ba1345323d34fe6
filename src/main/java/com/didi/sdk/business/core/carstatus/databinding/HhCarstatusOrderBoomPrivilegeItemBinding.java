/*
 * Binds the privilege-row layout. inflate builds the view tree without attaching it, optionally
 * adds it to the parent, and then looks up the title, content and tag views by id once, so callers
 * read them as fields. getRoot returns the layout's root, cast to LinearLayout.
 */
package com.didi.sdk.business.core.carstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.tools.widgets.tag.TagView;
import com.peltelin.driver.R;

/** Views of hh_carstatus_order_boom_privilege_item. */
public final class HhCarstatusOrderBoomPrivilegeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TagView tagFlowLayout;

    private HhCarstatusOrderBoomPrivilegeItemBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws.
        this.rootView = (LinearLayout) root;
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvContent = root.findViewById(R.id.tv_content);
        this.tagFlowLayout = root.findViewById(R.id.tag_flow_layout);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhCarstatusOrderBoomPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the returned view as the row
        // root, since inflating with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.hh_carstatus_order_boom_privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhCarstatusOrderBoomPrivilegeItemBinding(root);
    }
}
