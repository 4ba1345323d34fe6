/*
 * Robolectric tests for three foundation helpers: turning seconds into a minutes-and-seconds
 * string, a grey style switched on by a server toggle, and bringing the app to the foreground. The
 * `local` rule serves canned answers keyed by path, so the toggle answer must be set before the
 * refresh that fetches it. The grey-style test then waits for the stored flag before re-running
 * the application's start.
 */
package com.didi.sdk.foundation

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.foundation.map.util.TimeUtil
import com.didi.sdk.foundation.tools.AppUtil
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.peltelin.driver.DriverApplication
import com.peltelin.driver.LocalServer
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FoundationTest {
    @get:Rule
    val local = LocalServer()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun secondsShowAsMinutesAndSeconds() {
        // 3725 s is 62 × 60 + 5, so whole hours stay counted as minutes and are not split off.
        assertEquals("62分5秒", TimeUtil.changeTimeToStr(3725))
        // A negative count shows as zero minutes and zero seconds.
        assertEquals("0分0秒", TimeUtil.changeTimeToStr(-3))
    }

    @Test
    fun greyStyleFlagComesFromTheToggleAndGreysTheAppsPageAtTheNextStart() {
        local.answers["apollo/toggles"] = "{\"toggles\":{\"driver_grey_style\":{\"allow\":true}}}"
        ToggleService.getInstance().refresh()
        val storage = GreyStyleFlagStorage(app)
        // The flag is stored only after the refresh is answered, so the test waits for it before
        // restarting.
        local.waitFor { storage.isGreyStyleEnabled() }
        (app as DriverApplication).onCreate()
        val page = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertEquals(View.LAYER_TYPE_HARDWARE, page.window.decorView.layerType)
        // Only the main page is greyed; a plain FragmentActivity keeps no layer.
        assertEquals(View.LAYER_TYPE_NONE, other.window.decorView.layerType)
    }

    @Test
    fun bringingTheAppForwardNeedsAPage() {
        // With no activity started yet, the call has no page to bring forward and logs a failure.
        AppUtil.bringActivityToFront()
        assertTrue(ShadowLog.getLogs().any { "bringActivityToFront fail" in it.msg })
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        page.pause().stop()
        // Clearing the log means only messages from the next call are checked.
        ShadowLog.clear()
        AppUtil.bringAppForegroundIfNot()
        // Once a page exists, even a stopped one, bringing the app forward logs nothing about
        // bringActivityToFront.
        assertTrue(ShadowLog.getLogs().none { "bringActivityToFront" in it.msg })
    }
}
