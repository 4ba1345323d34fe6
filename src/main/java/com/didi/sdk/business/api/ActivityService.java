package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the app's live activities (registered by ContextProviderService.init) and tells
 * AppStateServiceProvider when the app enters or leaves the foreground.
 */
public final class ActivityService implements Application.ActivityLifecycleCallbacks {

    private static final ActivityService INSTANCE = new ActivityService();

    private final List<Activity> activities = new ArrayList<>();
    private int startedCount;

    private ActivityService() {
    }

    public static ActivityService getInstance() {
        return INSTANCE;
    }

    /** The top activity when it is a FragmentActivity, else null. */
    public FragmentActivity getTopActivity() {
        Activity top = currentActivity();
        return top instanceof FragmentActivity ? (FragmentActivity) top : null;
    }

    /** True for null, finishing or destroyed activities. */
    public boolean isActivityFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** True while one of the app's activities is started. */
    public boolean isForeground() {
        return startedCount > 0;
    }

    void reset() {
        activities.clear();
        startedCount = 0;
    }

    Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            AppStateServiceProvider.getInstance().notifyForegroundStateChanged(1);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            AppStateServiceProvider.getInstance().notifyForegroundStateChanged(0);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
