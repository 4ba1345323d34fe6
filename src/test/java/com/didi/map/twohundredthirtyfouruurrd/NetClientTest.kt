package com.didi.map.twohundredthirtyfouruurrd

import com.peltelin.driver.LocalServer
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test

class NetClientTest {

    @get:Rule
    val local = LocalServer()

    @Test
    fun postAndGetGiveTheServersBytesOrNull() {
        local.server.enqueue(MockResponse().setBody("routes"))
        local.server.enqueue(MockResponse().setBody("leg"))
        local.server.enqueue(MockResponse().setResponseCode(500))
        assertEquals("routes", String(NetClient.post("https://route.map.example/plan", "q=1".toByteArray())!!))
        val sent = local.server.takeRequest()
        assertEquals("POST /plan q=1", "${sent.method} ${sent.path} ${sent.body.readUtf8()}")
        assertEquals("leg", String(NetClient.get("https://route.map.example/leg?id=1")!!))
        assertEquals("/leg?id=1", local.server.takeRequest().path)
        assertNull(NetClient.get("https://route.map.example/gone"))
        local.server.shutdown()
        assertNull(NetClient.post("https://route.map.example/plan", ByteArray(0)))
    }
}
