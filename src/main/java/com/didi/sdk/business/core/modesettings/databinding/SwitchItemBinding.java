/*
 * Binds the switch item layout to twelve typed views: a KfToggleView switch, title, description
 * and tag texts, two images, a TagView, a ViewPager with an indicator container, a
 * ConstraintLayout, a title container and a divider. The inflate overloads build the layout and
 * pass its root to bind. bind looks up each id in a fixed order and either returns a binding with
 * every field set or throws, naming the first missing id. All fields are final and set once, in
 * the private constructor.
 */
package com.didi.sdk.business.core.modesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.didi.sdk.business.core.modesettings.R;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.KfToggleView;
import com.didi.sdk.tools.widgets.NetImageView;
import com.didi.sdk.tools.widgets.tag.TagView;

public final class SwitchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final ConstraintLayout slideItem;

    /**
     * The toggle control is a KfToggleView rather than a platform Switch, so state changes go
     * through that widget's own API.
     */
    @NonNull
    public final KfToggleView modeSettingSwitch;

    @NonNull
    public final KfTextView switchBtnTagTv;

    @NonNull
    public final KfTextView switchDescTv;

    @NonNull
    public final NetImageView recommendIv;

    @NonNull
    public final AppCompatImageView switchTitleIv;

    @NonNull
    public final KfTextView switchTitleTv;

    @NonNull
    public final TagView switchTvTag;

    @NonNull
    public final View divider;

    /**
     * Together with indicatorLayout this gives typed access to the pager and its indicator
     * container; the binding neither sets an adapter nor builds any indicators.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Returns the root as View for ViewBinding; getRootView returns the same LinearLayout with its
     * concrete type.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Private, so each instance comes from bind after all twelve lookups have returned non-null
     * views.
     */
    private SwitchItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout indicatorLayout, @NonNull LinearLayout titleContainer,
            @NonNull ConstraintLayout slideItem, @NonNull KfToggleView modeSettingSwitch,
            @NonNull KfTextView switchBtnTagTv, @NonNull KfTextView switchDescTv,
            @NonNull NetImageView recommendIv, @NonNull AppCompatImageView switchTitleIv,
            @NonNull KfTextView switchTitleTv, @NonNull TagView switchTvTag, @NonNull View divider,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.indicatorLayout = indicatorLayout;
        this.titleContainer = titleContainer;
        this.slideItem = slideItem;
        this.modeSettingSwitch = modeSettingSwitch;
        this.switchBtnTagTv = switchBtnTagTv;
        this.switchDescTv = switchDescTv;
        this.recommendIv = recommendIv;
        this.switchTitleIv = switchTitleIv;
        this.switchTitleTv = switchTitleTv;
        this.switchTvTag = switchTvTag;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither given container layout params nor attached; the
        // caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the item's own view; the parent is only used for layout
        // params until the explicit addView below.
        View root = inflater.inflate(R.layout.hh_modesettings_layout_switch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in the order the fields are declared, and the first missing one ends the
            // block with id still holding its value.
            id = R.id.indicatorLayout;
            LinearLayout indicatorLayout = rootView.findViewById(id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.ll_title_container;
            LinearLayout titleContainer = rootView.findViewById(id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.mCl_slide_item;
            ConstraintLayout slideItem = rootView.findViewById(id);
            if (slideItem == null) {
                break missingId;
            }

            // If indicatorLayout, titleContainer and slideItem are found but this toggle is
            // absent, id stays R.id.mode_setting_switch and the exception names it, with none of
            // the later eight views looked up.
            id = R.id.mode_setting_switch;
            KfToggleView modeSettingSwitch = rootView.findViewById(id);
            if (modeSettingSwitch == null) {
                break missingId;
            }

            id = R.id.mode_setting_switch_btn_tag_tv;
            KfTextView switchBtnTagTv = rootView.findViewById(id);
            if (switchBtnTagTv == null) {
                break missingId;
            }

            id = R.id.mode_setting_switch_desc_tv;
            KfTextView switchDescTv = rootView.findViewById(id);
            if (switchDescTv == null) {
                break missingId;
            }

            id = R.id.mode_setting_switch_recommend_iv;
            NetImageView recommendIv = rootView.findViewById(id);
            if (recommendIv == null) {
                break missingId;
            }

            id = R.id.mode_setting_switch_title_iv;
            AppCompatImageView switchTitleIv = rootView.findViewById(id);
            if (switchTitleIv == null) {
                break missingId;
            }

            id = R.id.mode_setting_switch_title_tv;
            KfTextView switchTitleTv = rootView.findViewById(id);
            if (switchTitleTv == null) {
                break missingId;
            }

            id = R.id.mode_setting_switch_tv_tag;
            TagView switchTvTag = rootView.findViewById(id);
            if (switchTvTag == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The last check: reaching the return below means all twelve views were found.
            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; binding a view of another type
            // throws ClassCastException instead of the missing-view exception.
            return new SwitchItemBinding((LinearLayout) rootView, indicatorLayout,
                    titleContainer, slideItem, modeSettingSwitch, switchBtnTagTv, switchDescTv,
                    recommendIv, switchTitleIv, switchTitleTv, switchTvTag, divider, viewPager);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
