/*
 * Runs the key-report repositories against a MockWebServer that the app reaches through the
 * driver.baseUrl system property. start installs the dispatcher and publishes the URL, and stop
 * clears the property and shuts the server down. Answer captures a callback's outcome while
 * pumping the main looper. takeRequest skips toggle fetches, so each test sees only its own
 * repository requests.
 */
package com.didi.sdk.keyreport

import android.os.Looper
import com.didi.sdk.keyreport.userexp.UserExpCarCircleServiceLocator
import com.didi.sdk.keyreport.userexp.UserExpCommentServiceLocator
import com.didi.sdk.keyreport.userexp.UserParticipationServiceLocator
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class KeyReportTest {

    private val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The app's toggle fetch at start comes here too.
        server.dispatcher = object : Dispatcher() {
            // /addExpGreat always fails with 500; /apollo paths get an empty toggle set; every
            // other path gets an empty JSON object.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/addExpGreat" -> MockResponse().setResponseCode(500)
                else -> MockResponse().setBody(if (request.path!!.startsWith("/apollo")) "{\"toggles\":{}}" else "{}")
            }
        }
        server.start()
        // The property carries the server's root URL to the app's clients.
        System.setProperty("driver.baseUrl", server.url("/").toString())
    }

    @After
    fun stop() {
        // Clearing the property keeps later tests from pointing at a server that is shut down.
        System.clearProperty("driver.baseUrl")
        server.shutdown()
    }

    private fun takeRequest(): RecordedRequest {
        var request = server.takeRequest()
        // Toggle fetches may arrive before or between the repository's requests, so they are
        // skipped.
        while (request.path!!.startsWith("/apollo")) request = server.takeRequest()
        return request
    }

    /** Runs the main looper until the callback has answered. */
    private class Answer<T> : RpcService.Callback<T> {
        /**
         * Null means no answer yet; a success stores the parsed T and a failure stores the
         * IOException.
         */
        var result: Any? = null
        override fun onSuccess(result: T) { this.result = result }
        override fun onFailure(exception: IOException) { result = exception }
        fun await(): Any? {
            // After five seconds the wait gives up and returns null, so the assertion fails
            // instead of hanging.
            val end = System.currentTimeMillis() + 5000
            while (result == null && System.currentTimeMillis() < end) {
                // Idling runs whatever has been posted to the main looper, and the short sleep
                // lets the request thread progress.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return result
        }
    }

    @Test
    fun repositoriesPostTheirParamsAndParseTheAnswer() {
        val comments = Answer<ExpCommentResult>()
        UserExpCommentServiceLocator.getInstance().getCommentServiceLocator(app)
            .fetchCommentList(hashMapOf("event_id" to "e1"), comments)
        assertTrue(comments.await() is ExpCommentResult)
        val request = takeRequest()
        // The request line ends with the protocol, which substringBeforeLast(' ') drops, leaving
        // method and path.
        assertEquals("POST /fetchCommentList", request.requestLine.substringBeforeLast(' '))
        // The params map is sent as a JSON body.
        assertEquals("{\"event_id\":\"e1\"}", request.body.readUtf8())

        val vote = Answer<EventVoteDetail>()
        UserParticipationServiceLocator.getInstance().getUserParticipationServiceLocator(app)
            .fetchEventVoteDetail(hashMapOf(), vote)
        // Even an empty map produces a request, and the `{}` answer still parses into an
        // EventVoteDetail.
        assertTrue(vote.await() is EventVoteDetail)
        assertEquals("/fetchEventVoteDetail", takeRequest().path)
    }

    @Test
    fun serverErrorReachesTheCallbackAsFailure() {
        val like = Answer<ExpPostCommentEntry>()
        UserExpCarCircleServiceLocator.getInstance().getCarCircleServiceLocator(app).addExpGreat(ExpGreatRequest(), like)
        // The 500 reaches onFailure as an IOException whose message is "HTTP 500".
        assertEquals("HTTP 500", (like.await() as IOException).message)
        assertEquals("/addExpGreat", takeRequest().path)
    }
}
