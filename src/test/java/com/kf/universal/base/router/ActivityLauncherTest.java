/*
 * Launches an activity for result through ActivityLauncher from both a FragmentActivity and a
 * plain Activity. The result is then fed back through Robolectric's ShadowActivity.
 * launchAndReturn holds the checks both hosts share: the launched component, a single callback
 * call and the delivered Intent.
 */
package com.kf.universal.base.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    @Test
    public void resultReachesTheCallbackOnceThroughTheSupportFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        launchAndReturn(host, ActivityLauncher.from(host));
        // a second launcher reuses the router fragment
        ActivityLauncher.from(host);
        assertEquals(1, host.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void resultReachesTheCallbackOnceThroughTheFrameworkFragment() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity has no support fragment manager, so this case takes the framework
        // fragment path.
        launchAndReturn(host, ActivityLauncher.from(host));
    }

    private static void launchAndReturn(Activity host, ActivityLauncher launcher) {
        List<Intent> results = new ArrayList<>();
        // The callback asserts the result code itself and records each Intent, so results.size()
        // counts how many times it ran.
        launcher.startActivity(Activity.class, (code, data) -> {
            assertEquals(Activity.RESULT_OK, code);
            results.add(data);
        });
        ShadowActivity shadow = shadowOf(host);
        Intent started = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        Intent data = new Intent("done");
        shadow.receiveResult(started, Activity.RESULT_OK, data);
        // The same result is delivered a second time; the callback must still have run only once.
        shadow.receiveResult(started, Activity.RESULT_OK, data);
        assertEquals(1, results.size());
        // The callback receives the very Intent given to receiveResult, not a copy.
        assertSame(data, results.get(0));
    }
}
