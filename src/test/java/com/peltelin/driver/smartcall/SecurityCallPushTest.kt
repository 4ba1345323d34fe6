/*
 * Delivers the 990005 push through the push manager and reads the dUploadCallStatus request it
 * causes from the rule's MockWebServer. Without the CALL_PHONE permission the report has status 2;
 * with it, status 1. A push that arrives while a call is being handled sends nothing.
 */
package com.peltelin.driver.smartcall

import android.Manifest
import android.os.Looper
import com.didi.sdk.push.manager.DPushManager
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import com.peltelin.driver.LocalServer
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The "security call" push (990005), registered at the app's start, reports to the server. */
@RunWith(RobolectricTestRunner::class)
class SecurityCallPushTest {
    @get:Rule
    val local = LocalServer()
    private val server = local.server
    private val push = """{"phone_id":"p1","phone_type":2,"oid":"o1"}"""

    /**
     * Takes recorded requests in order and skips other paths, such as the start's toggle fetch.
     * Returns the first upload's query, or null if no request arrives within 3 s.
     */
    private fun upload(): String? {
        while (true) {
            val r = server.takeRequest(3, TimeUnit.SECONDS) ?: return null
            if (r.requestUrl!!.encodedPath == "/dUploadCallStatus") return r.requestUrl!!.query
        }
    }

    @Test
    fun pushReportsNoPermissionOrHandlesOneCallAtATime() {
        // Every request is answered, the app start's own (toggles) among them.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"errno":0}""")
        }
        DPushManager.getInstance().deliver("dmc/990005", """{"msg_type":990005,"data":${push}}""")
        assertEquals("oid=o1&phone_id=p1&phone_type=2&status=2", upload())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        DPushManager.getInstance().deliver("dmc/990005", """{"msg_type":990005,"data":${push}}""")
        assertEquals("oid=o1&phone_id=p1&phone_type=2&status=1", upload())
        // a second call while the first is handled is ignored
        DPushManager.getInstance().deliver("dmc/990005", """{"msg_type":990005,"data":${push}}""")
        // the answer frees the manager for the next call
        for (i in 0 until 300) {
            if (!SmartCallManager.getInstance().isHandlingSecurityCall) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(SmartCallManager.getInstance().isHandlingSecurityCall)
        // The push delivered during handling produced no upload within 3 s.
        assertNull(upload())
    }
}
