/*
 * Checks activityContext(): an Activity returns itself, one platform or AppCompat
 * ContextThemeWrapper around an Activity returns that Activity, and the Application comes back as
 * it is.
 */
package com.didi.sdk.foundation.tools.ext

import android.app.Activity
import android.view.ContextThemeWrapper
import androidx.appcompat.view.ContextThemeWrapper as AppCompatContextThemeWrapper
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityContextTest {

    @Test
    fun oneThemeWrapperIsUnwrapped() {
        // Creating the activity without setup is enough; no lifecycle step is needed for
        // unwrapping.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        assertSame(activity, activity.activityContext())
        assertSame(activity, ContextThemeWrapper(activity, 0).activityContext())
        assertSame(activity, AppCompatContextThemeWrapper(activity, 0).activityContext())
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, app.activityContext())
    }
}
