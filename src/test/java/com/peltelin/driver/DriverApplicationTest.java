/*
 * Boots the app by launching MainActivity. It checks that the app's start-up hands the application
 * and its cache folder to each SDK holder. It also checks that the API provider and pay params
 * follow DriverInfoService's login state, and that login SDK messages reach the Android log with a
 * prefix.
 */
package com.peltelin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.map.sdk.assistant.AppContextHolder;
import com.didi.payment.base.params.PayCommonParams;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.provider.ApiProviderImpl;
import com.didi.unifylogin.base.log.Log;
import com.didi.tools.performance.hook.utils.SpUtils;
import com.didichuxing.afanty.feedback.util.FeedbackCacheDir;
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache;
import com.didichuxing.bigdata.dp.locsdk.common.log.LogConfig;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    @Test
    public void appStartsAndRunsInitHooks() {
        // Setting up MainActivity runs it through its lifecycle under the real application class.
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get());
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DriverApplication);
        assertSame(app, AppContextHolder.getAppContext());
        assertEquals(new File(app.getCacheDir(), "feedback"), FeedbackCacheDir.getDir());
        // The feedback cache folder is created during start-up, not just named.
        assertTrue(FeedbackCacheDir.getDir().isDirectory());
        assertSame(app, DAppContextCache.INSTANCE.getApplicationContext());
        assertEquals(app.getCacheDir(), DAppContextCache.INSTANCE.getCacheDir());
        assertSame(app, LogConfig.get().getContext());
        // containsKey throws before SpUtils.init
        assertFalse(SpUtils.Companion.getInstance().containsKey("none"));
    }

    @Test
    public void apiProviderAndPayParamsAnswerFromTheSignedInDriver() {
        Application app = RuntimeEnvironment.getApplication();
        ApiProviderImpl api = ApiProviderImpl.getInstance();
        assertSame(app, api.getContext());
        // No driver is signed in at the start, so isLoggedIn is false.
        assertFalse(api.isLoggedIn());
        assertEquals("driver", api.getAppKey());
        // The first argument becomes the user id and the uid, and the third becomes the city_id
        // used by the pay params.
        DriverInfoService.getInstance().onLogin("p9", "c1", "city9");
        try {
            assertTrue(api.isLoggedIn());
            assertEquals("p9", api.getUserId());
            assertEquals("p9", PayCommonParams.getCommonParams(app).get("uid"));
            assertEquals("city9", PayCommonParams.getCommonParams(app).get("city_id"));
        } finally {
            // Logging out in finally keeps the singleton's signed-in state from leaking into other
            // tests, even when an assertion fails.
            DriverInfoService.getInstance().onLogout();
        }
    }

    @Test
    public void loginSdkMessagesReachTheAppLog() {
        Log.getInstance().log("ready");
        // The logger prefixes each message with the LoginSDK tag in brackets; get(0) relies on
        // this being the first entry under that tag.
        assertEquals("[ LoginSDK ] ready", ShadowLog.getLogsForTag("LoginSDK").get(0).msg);
    }
}
