/*
 * Starts view animations loaded from the app's anim resources. Every method ignores a null view
 * and clears any running animation before starting the new one. Only fadeOutAndHide changes
 * visibility, hiding the view once its animation ends. The others leave that to the caller, for
 * example through slideOut's listener.
 */
package com.kf.universal.base.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kf.universal.pay.onecar.R;

public class ViewAnimations {

    public static void slideIn(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.bottom_in);
        view.startAnimation(animation);
    }

    public static void slideOut(final View view, Animation.AnimationListener listener) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.bottom_out);
        if (listener != null) {
            // With a null listener the animation still runs, and the view keeps its visibility
            // afterwards.
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
    }

    public static void fadeOutAndHide(final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE also gives up the view's layout space, which INVISIBLE would keep.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    public static void channelFadeIn(final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.channel_selelct_fade_in);
        // Delays playback by 100 ms, replacing any start offset the loaded resource declares.
        animation.setStartOffset(100);
        view.startAnimation(animation);
    }


    public static void fadeOut(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        // Unlike fadeOutAndHide, this leaves the view visible and still in the layout after the
        // animation.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.channel_selelct_fade_out);
        view.startAnimation(animation);
    }
}
