package com.peltelin.driver

import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A local server that the app's *.example hosts point at while a test runs. It answers each path
 * from [answers] (else HTTP 500) and records each request in [sent] as "path?query" (or the body).
 */
class LocalServer : ExternalResource() {
    val server = MockWebServer()
    val answers = ConcurrentHashMap<String, String>()
    val sent = CopyOnWriteArrayList<String>()

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                val path = url.encodedPath.substring(1)
                sent.add(path + "?" + (url.encodedQuery ?: request.body.readUtf8()))
                return answers[path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(500)
            }
        }
        server.start()
        System.setProperty("driver.baseUrl", server.url("/").toString())
    }

    override fun after() {
        System.clearProperty("driver.baseUrl")
        server.shutdown()
    }

    /** Runs the main looper until the check holds, for twenty seconds at least. */
    fun waitFor(check: () -> Boolean) {
        for (i in 0 until 2000) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(check())
    }
}
