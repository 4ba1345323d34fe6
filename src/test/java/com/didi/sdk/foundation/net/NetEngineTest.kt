package com.didi.sdk.foundation.net

import com.didi.sdk.foundation.net.core.NetRequestType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetEngineTest {

    class Answer : BaseNetResponse() {
        var data: String? = null
    }

    private val heard = mutableListOf<String>()

    private fun send(request: NetRequest) {
        NetEngine.getInstance().execute(request, object : NetRequestCallback<Answer> {
            override fun onReceiveResponse(url: String?, response: Answer?) {
                heard += "ok ${response?.errno} ${response?.data}"
            }

            override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                heard += "error ${response?.errno}"
            }
        })
    }

    @Test
    fun sendsToTheNamedHostAndParsesTheCallbacksType() {
        val server = MockWebServer()
        // Answers by path, so the app start's own requests (toggles) take no answer of this test.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/dUpload" -> MockResponse().setBody("""{"errno":0,"data":"d"}""")
                "/post" -> MockResponse().setBody("""{"errno":7,"errmsg":"no"}""")
                else -> MockResponse().setResponseCode(500)
            }
        }
        server.start()
        fun next() = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { !it.path!!.startsWith("/apollo/") }
        System.setProperty("driver.baseUrl", server.url("/").toString())
        try {
            send(NetRequest.Builder().url("https://api.example/").path("/dUpload").addParam("oid", "o1").addParam("none", null).build())
            val get = next()
            assertEquals("GET /dUpload?oid=o1", "${get.method} ${get.path}")
            send(NetRequest.Builder().url("https://api.example/post").method(NetRequestType.POST).addParam("st", 1).build())
            assertEquals("st=1", next().body.readUtf8())
            send(NetRequest.Builder().url("https://api.example/fail").build())
            next()
            val deadline = System.currentTimeMillis() + 5000
            while (heard.size < 3 && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            // A server errno not 0 is an error too.
            assertEquals(listOf("error -1", "error 7", "ok 0 d"), heard.sorted())
        } finally {
            System.clearProperty("driver.baseUrl")
            server.shutdown()
        }
    }
}
