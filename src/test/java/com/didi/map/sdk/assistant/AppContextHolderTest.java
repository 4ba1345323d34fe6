package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppContextHolderTest {

    @Test
    public void holdsTheApplicationContextAndIgnoresNull() {
        Context app = RuntimeEnvironment.getApplication();
        AppContextHolder.setAppContext(Robolectric.buildActivity(android.app.Activity.class).get());
        assertSame(app, AppContextHolder.getAppContext());
        AppContextHolder.setAppContext(null);
        assertSame(app, AppContextHolder.getAppContext());
    }
}
