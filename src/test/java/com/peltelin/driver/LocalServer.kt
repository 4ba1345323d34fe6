package com.peltelin.driver

import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource

/** A local server that the app's *.example hosts point at while a test runs. */
class LocalServer : ExternalResource() {
    val server = MockWebServer()

    override fun before() {
        server.start()
        System.setProperty("driver.baseUrl", server.url("/").toString())
    }

    override fun after() {
        System.clearProperty("driver.baseUrl")
        server.shutdown()
    }
}
