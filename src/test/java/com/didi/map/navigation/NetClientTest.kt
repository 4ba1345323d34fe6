/*
 * Runs NetClient against the rule's local server, which answers by path from answers and records
 * each request in sent.
 */
package com.didi.map.navigation

import com.peltelin.driver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test

class NetClientTest {

    @get:Rule
    val local = LocalServer()

    @Test
    fun postAndGetGiveTheServersBytesOrNull() {
        local.answers["plan"] = "routes"
        local.answers["leg"] = "leg"
        assertEquals("routes", String(NetClient.post("https://route.map.example/plan", "q=1".toByteArray())!!))
        assertEquals("leg", String(NetClient.get("https://route.map.example/leg?id=1")!!))
        // The POST body appears as the query of its recorded request, just like the GET's own
        // query.
        assertEquals(listOf("plan?q=1", "leg?id=1"), local.sent)
        assertNull(NetClient.get("https://route.map.example/gone"))
        local.server.shutdown()
        // With the server shut down, post returns null rather than throwing.
        assertNull(NetClient.post("https://route.map.example/plan", ByteArray(0)))
    }
}
