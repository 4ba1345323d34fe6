package com.peltelin.driver.smartcall

import android.Manifest
import android.os.Looper
import com.didi.sdk.push.manager.DPushManager
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The "security call" push (990005), registered at the app's start, reports to the server. */
@RunWith(RobolectricTestRunner::class)
class SecurityCallPushTest {
    private val server = MockWebServer()
    private val push = """{"phone_id":"p1","phone_type":2,"oid":"o1"}"""

    @Before
    fun start() {
        server.start()
        System.setProperty("driver.baseUrl", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("driver.baseUrl")
        server.shutdown()
    }

    private fun upload(): String? {
        while (true) {
            val r = server.takeRequest(3, TimeUnit.SECONDS) ?: return null
            if (r.requestUrl!!.encodedPath == "/dUploadCallStatus") return r.requestUrl!!.query
        }
    }

    @Test
    fun pushReportsNoPermissionOrHandlesOneCallAtATime() {
        repeat(2) { server.enqueue(MockResponse().setBody("""{"errno":0}""")) }
        DPushManager.getInstance().deliver("dmc/990005", """{"msg_type":990005,"data":${push}}""")
        assertEquals("oid=o1&phone_id=p1&phone_type=2&status=2", upload())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        DPushManager.getInstance().deliver("dmc/990005", """{"msg_type":990005,"data":${push}}""")
        assertEquals("oid=o1&phone_id=p1&phone_type=2&status=1", upload())
        // a second call while the first is handled is ignored
        DPushManager.getInstance().deliver("dmc/990005", """{"msg_type":990005,"data":${push}}""")
        // the answer frees the manager for the next call
        val end = System.currentTimeMillis() + 3000
        while (SmartCallManager.getInstance().isHandlingSecurityCall && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(SmartCallManager.getInstance().isHandlingSecurityCall)
        assertNull(upload())
    }
}
