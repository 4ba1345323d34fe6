package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Gives the application context and the current activity. init(Application) is called at app start.
 */
public final class ContextProviderService {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    private Application application;

    private ContextProviderService() {
    }

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    /** Keeps the application and starts tracking its activities (ActivityService, app state) anew. */
    public void init(Application app) {
        application = app;
        ActivityService.getInstance().reset();
        app.registerActivityLifecycleCallbacks(ActivityService.getInstance());
    }

    public Context getAppContext() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    /** The most recently created activity that is not yet destroyed, or null. */
    public Activity getCurrentActivity() {
        return ActivityService.getInstance().currentActivity();
    }
}
