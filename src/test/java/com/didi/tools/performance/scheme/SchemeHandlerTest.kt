package com.didi.tools.performance.scheme

import com.didi.drouter.api.DRouter
import com.didi.tools.performance.scheme.model.StartUploadModel
import com.didi.tools.performance.scheme.util.SchemePrefs
import com.peltelin.driver.DriverApplication
import com.peltelin.driver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launch-time scheme, registered with the router at the app's start, stores its job. */
@RunWith(RobolectricTestRunner::class)
class SchemeHandlerTest {
    @get:Rule
    val local = LocalServer()

    @Test
    fun openingTheSchemeStoresTheJobAndTheUploadFlag() {
        assertTrue(DRouter.open(DriverApplication.PERFORMANCE_SCHEME + "?job_id=7&flag=1"))
        val prefs = SchemePrefs.getInstance(SchemeUploader.getInstance().context)
        assertEquals("7", prefs.getString(SchemePrefs.JOB_ID_KEY, ""))
        assertEquals("1.0", prefs.getString(SchemePrefs.APP_VERSION_KEY, ""))
        assertEquals("1", prefs.getString(SchemePrefs.BUILD_VERSION_KEY, ""))
        assertTrue(prefs.getBoolean(SchemePrefs.ENABLE_UPLOAD_FLAG_KEY, false))
        // the launch-time upload goes to the mapped host with the stored job
        SchemeUploader.getInstance().upload(StartUploadModel())
        local.waitFor { local.sent.any { it.startsWith("ct/launch_time/update_result?") && "\"job_id\":\"7\"" in it } }

        // without a flag the upload is off; without a job the stored one is removed
        assertTrue(DRouter.open(DriverApplication.PERFORMANCE_SCHEME))
        assertFalse(prefs.getBoolean(SchemePrefs.ENABLE_UPLOAD_FLAG_KEY, true))
        assertFalse(prefs.contains(SchemePrefs.JOB_ID_KEY))
        assertFalse(DRouter.open("driver://performance/other"))
    }
}
