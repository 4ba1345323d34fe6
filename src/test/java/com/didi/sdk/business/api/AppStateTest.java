package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    @Test
    public void tracksActivitiesAndForegroundState() {
        ContextProviderService.getInstance().init(RuntimeEnvironment.getApplication());
        List<Integer> states = new ArrayList<>();
        AppStateServiceProvider.getInstance().addForegroundStateChangeListener(states::add);

        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        assertSame(page.get(), ActivityService.getInstance().getTopActivity());
        assertSame(page.get(), ContextProviderService.getInstance().getCurrentActivity());
        assertEquals(Arrays.asList(1), states);

        page.pause().stop();
        assertEquals(Arrays.asList(1, 0), states);
        page.destroy();
        assertNull(ActivityService.getInstance().getTopActivity());
        assertTrue(ActivityService.getInstance().isActivityFinishing(page.get()));
    }
}
