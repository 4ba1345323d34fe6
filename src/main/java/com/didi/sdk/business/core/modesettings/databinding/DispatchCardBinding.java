/*
 * Binds the dispatch card layout to seven typed fields: three KfTextView texts, two LinearLayout
 * containers, a NetImageView and a plain View. inflate builds the layout and hands its root to
 * bind. bind looks up each id in a fixed order and either returns a binding with every field set
 * or throws, naming the first id it could not find. The fields are final, so a binding keeps
 * pointing at the views it was built with.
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
import com.didi.sdk.tools.widgets.NetImageView;

public final class DispatchCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KfTextView goDetail;

    @NonNull
    public final KfTextView subtitle;

    @NonNull
    public final KfTextView tipText;

    @NonNull
    public final LinearLayout advantageList;

    @NonNull
    public final LinearLayout tips;

    @NonNull
    public final NetImageView titleImage;

    @NonNull
    public final View tipTopLine;

    /**
     * Satisfies ViewBinding with a View return type; getRootView hands back the same object typed
     * as LinearLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Private and reached only from bind after all seven lookups succeed, so no field is ever
     * null.
     */
    private DispatchCardBinding(@NonNull LinearLayout rootView, @NonNull KfTextView goDetail,
            @NonNull KfTextView subtitle, @NonNull KfTextView tipText,
            @NonNull LinearLayout advantageList, @NonNull LinearLayout tips,
            @NonNull NetImageView titleImage, @NonNull View tipTopLine) {
        this.rootView = rootView;
        this.goDetail = goDetail;
        this.subtitle = subtitle;
        this.tipText = tipText;
        this.advantageList = advantageList;
        this.tips = tips;
        this.titleImage = titleImage;
        this.tipTopLine = tipTopLine;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DispatchCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere; the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DispatchCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards keeps root as the card's own view, since
        // inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.hh_modesettings_layout_dispatch_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DispatchCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, if ll_tips is absent, the three text views and advantageList are found, id
        // holds R.id.ll_tips at the break, and the exception names that id.
        missingId:
        {
            id = R.id.ktv_go_detail;
            KfTextView goDetail = rootView.findViewById(id);
            if (goDetail == null) {
                break missingId;
            }

            id = R.id.ktv_subtitle;
            KfTextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.ktv_tip;
            KfTextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.ll_advantage_list;
            LinearLayout advantageList = rootView.findViewById(id);
            if (advantageList == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayout tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.niv_title;
            NetImageView titleImage = rootView.findViewById(id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.v_tip_top_line;
            View tipTopLine = rootView.findViewById(id);
            if (tipTopLine == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; binding any other view type throws
            // ClassCastException rather than the missing-view exception.
            return new DispatchCardBinding((LinearLayout) rootView, goDetail, subtitle, tipText,
                    advantageList, tips, titleImage, tipTopLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
