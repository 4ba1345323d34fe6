/*
 * Binds the cyborg-order card layout: its LinearLayout root, head icon, title, content block and
 * orders list, each looked up by id once when the binding is made. inflate inflates without
 * attaching, adds the root to parent only when attachToParent is set, and then builds the binding
 * from that root. Callers reach the views through the public fields and getRoot.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.tools.widgets.NetImageView;
import com.peltelin.driver.R;

/** Views of hh_state_detection_item_common_cyborg_order_card_layout. */
public final class HhStateDetectionItemCommonCyborgOrderCardLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final NetImageView ivHeadIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView rvOrders;

    private HhStateDetectionItemCommonCyborgOrderCardLayoutBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.ivHeadIcon = root.findViewById(R.id.iv_head_icon);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.llContent = root.findViewById(R.id.ll_content);
        this.rvOrders = root.findViewById(R.id.rv_orders);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhStateDetectionItemCommonCyborgOrderCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hh_state_detection_item_common_cyborg_order_card_layout, parent, false);
        // As with any view binding, attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhStateDetectionItemCommonCyborgOrderCardLayoutBinding(root);
    }
}
