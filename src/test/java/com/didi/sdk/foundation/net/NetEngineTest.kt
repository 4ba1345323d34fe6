package com.didi.sdk.foundation.net

import com.didi.sdk.foundation.net.core.NetRequestType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":"d"}"""))
        server.enqueue(MockResponse().setBody("""{"errno":7,"errmsg":"no"}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        System.setProperty("driver.baseUrl", server.url("/").toString())
        try {
            send(NetRequest.Builder().url("https://api.example/").path("/dUpload").addParam("oid", "o1").addParam("none", null).build())
            val get = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("GET /dUpload?oid=o1", "${get.method} ${get.path}")
            send(NetRequest.Builder().url("https://api.example/post").method(NetRequestType.POST).addParam("st", 1).build())
            assertEquals("st=1", server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
            send(NetRequest.Builder().url("https://api.example/fail").build())
            server.takeRequest(5, TimeUnit.SECONDS)
            val deadline = System.currentTimeMillis() + 5000
            while (heard.size < 3 && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            // A server errno still reaches onReceiveResponse; only a failed transfer is an error.
            assertEquals(listOf("error -1", "ok 0 d", "ok 7 null"), heard.sorted())
        } finally {
            System.clearProperty("driver.baseUrl")
            server.shutdown()
        }
    }
}
