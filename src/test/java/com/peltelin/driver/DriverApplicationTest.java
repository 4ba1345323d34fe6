package com.peltelin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.map.sdk.assistant.AppContextHolder;
import com.didi.tools.performance.hook.utils.SpUtils;
import com.didichuxing.afanty.feedback.util.FeedbackCacheDir;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    @Test
    public void appStartsAndRunsInitHooks() {
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get());
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DriverApplication);
        assertSame(app, AppContextHolder.getAppContext());
        assertEquals(new File(app.getCacheDir(), "feedback"), FeedbackCacheDir.getDir());
        assertTrue(FeedbackCacheDir.getDir().isDirectory());
        // containsKey throws before SpUtils.init
        assertFalse(SpUtils.Companion.getInstance().containsKey("none"));
    }
}
