/*
 * Drives the order page for order o1 against a LocalServer rule. Its answers map, keyed by request
 * name, supplies the responses, and its sent list records each request in the form name?query.
 * Each test sets answers before the page fetches, waits with local.waitFor for the views to show
 * them, then clicks and checks both the views and the posted requests. The JSON helpers build a
 * trip detail around an evaluate block, and one argument sets both is_replied and is_chosen in its
 * satisfaction part.
 */
package com.peltelin.driver.order_serving

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.MainActivity
import com.didi.sdk.push.manager.DPushManager
import com.didi.sdk.business.core.dispatch.component.DispatchEnvelopeFragment
import com.peltelin.driver.LocalServer
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDetailFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The serving and trip-end parts of the page, fed by a local server. */
@RunWith(RobolectricTestRunner::class)
class ServingPageTest {
    @get:Rule
    val local = LocalServer()
    private val answers = local.answers
    /**
     * Entries look like dGetTripDetail?oid=o1&need_evaluate=1&is_history=0, so the tests match on
     * the whole string or its prefix.
     */
    private val posted = local.sent

    /** Clicks after the fast-click guard's second (wall clock) has passed. */
    private fun click(view: View) {
        // The sleep is real time because the guard reads the wall clock, which idling the looper
        // does not move.
        Thread.sleep(1000)
        view.performClick()
    }

    /**
     * Every page is built with order_id o1, which is why each posted query carries oid=o1.
     */
    private fun open() = Robolectric.buildActivity(MainActivity::class.java,
        Intent().putExtra("order_id", "o1")).setup().get()

    /**
     * The empty-fee reward lists three conditions, one of them a single space, so two items are
     * expected on screen.
     */
    private fun detail(evaluate: String) = """{"errno":0,"data":{"evaluate_info":$evaluate,
        "surprise_income_info":{"text":"Bonus 5","text_color":"#00FF00"},
        "empty_fee_order_detail":{"empty_drive_url":"https://h5.example/rule","empty_drive_reward":{"rights_name":"Empty fee",
        "status_desc":"Reached","condition_result_list":[{"condition_name":"Over 3 km"},{"condition_name":" "},{"condition_name":"Online"}]}}}}"""

    /**
     * replied 0 gives an unevaluated trip with two options. Replied 1 marks the trip replied and
     * the first option chosen.
     */
    private fun satisfaction(replied: Int) = """{"feedback_satisfaction":{"title_evaluate":"How was it?","is_replied":$replied,
        "content_evaluate_collection":[{"is_chosen":$replied,"state_evaluate":3,"icon_text":"Good","explain_text":"Thanks"},
        {"is_chosen":0,"state_evaluate":1,"icon_text":"Bad"}]}}"""

    /**
     * Reads the TextView at index 1 of each option row. Rows of any other shape make the cast
     * throw.
     */
    private fun texts(container: LinearLayout) = (0 until container.childCount).map {
        ((container.getChildAt(it) as LinearLayout).getChildAt(1) as TextView).text.toString()
    }

    @Test
    fun tripEndShowsTheDetailAndSendsTheEvaluation() {
        answers["dGetTripDetail"] = detail(satisfaction(0))
        answers["dSubmitEvaluate"] = """{"errno":0}"""
        val page = open()
        val options = page.findViewById<LinearLayout>(R.id.component_container_evaluate_content)
        // Two options in the container show that the detail answer has been applied.
        local.waitFor { options.childCount == 2 }
        assertTrue(posted.any { it == "dGetTripDetail?oid=o1&need_evaluate=1&is_history=0" })
        assertEquals(listOf("Good", "Bad"), texts(options))
        val income = page.findViewById<TextView>(R.id.income_text_tv)
        // "#00FF00" parses to the opaque color 0xFF00FF00.
        assertEquals("Bonus 5" to 0xFF00FF00.toInt(), income.text.toString() to income.currentTextColor)
        assertEquals("Empty fee", page.findViewById<TextView>(R.id.tv_empty_fee_list_title).text.toString())
        // the blank condition is dropped
        assertEquals(2, page.findViewById<RecyclerView>(R.id.rlv_empty_fee_list).adapter!!.itemCount)
        page.findViewById<View>(R.id.tv_empty_fee_rule).performClick()
        // The rule link starts an activity whose data is the served URL.
        assertEquals("https://h5.example/rule", shadowOf(page).nextStartedActivity.dataString)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.commute_info_gathering_text).visibility)

        // choosing "Good" opens the dialog; confirming sends it and reloads the now evaluated trip
        answers["dGetTripDetail"] = detail(satisfaction(1))
        click(options.getChildAt(0))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one evaluate dialog was added; the fragment is only added
        // once the looper idles.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<EvaluateDialogFragment>().single()
        ((dialog.view as LinearLayout).getChildAt(2) as Button).performClick()
        // Once the evaluated trip reloads, one option is left, and it shows its explain text
        // instead of its icon text.
        local.waitFor { options.childCount == 1 }
        // state_evaluate 3 is the state of the chosen "Good" option in the served JSON.
        assertTrue(posted.contains("dSubmitEvaluate?oid=o1&state_evaluate=3"))
        assertEquals(listOf("Thanks"), texts(options))
        assertEquals(page.getString(R.string.hh_main_review_evaluate_detail),
            page.findViewById<TextView>(R.id.component_tv_toDetail).text.toString())
    }

    @Test
    fun questionnaireAnswerIsSentAndKeptOnlyWhenAccepted() {
        val questions = """"feedback_change_text":"Rate the trip","feedback_questionnaire_list":[
            {"question_body":"Q1","question_answer_status":1,"question_id":"q1","question_stage":1,"answer_list":[{"answer_is_chosen":1,"answer_state":1,"answer_text":"Yes"}]},
            {"question_body":"Q2","question_answer_status":0,"question_id":"q2","question_stage":2,"answer_list":[
            {"answer_is_chosen":0,"answer_state":1,"answer_text":"Fine"},{"answer_is_chosen":0,"answer_state":2,"answer_text":"Late"}]}]"""
        // satisfaction(0) is unwrapped to its inner object: substringAfter(':') drops the outer
        // key and dropLast(1) the last brace, so the questions sit in the same evaluate block.
        answers["dGetTripDetail"] = detail("""{"feedback_satisfaction":${satisfaction(0).substringAfter(':').dropLast(1)},$questions}""")
        val page = open()
        val options = page.findViewById<LinearLayout>(R.id.component_container_evaluate_content)
        // answered questions are skipped to the first open one
        local.waitFor { options.childCount == 2 }
        // Q1 has question_answer_status 1, so the page opens on Q2 with its two answers.
        assertEquals("Q2", page.findViewById<TextView>(R.id.component_tv_evaluate_title).text.toString())
        // a refused answer (errno not 0) leaves the question open
        answers["dSubmitQuestionAnswer"] = """{"errno":1001,"errmsg":"busy"}"""
        click(options.getChildAt(1))
        // The refusal shows only in the log, so the wait looks for that message.
        local.waitFor { ShadowLog.getLogs().any { it.msg == "fail to upload feedback question data" } }
        assertEquals(2, options.childCount)
        answers["dSubmitQuestionAnswer"] = """{"errno":0}"""
        click(options.getChildAt(1))
        local.waitFor { options.childCount == 1 }
        // Clicking the second answer sends "Late" with answer_state 2, along with Q2's id, body
        // and stage.
        assertEquals("dSubmitQuestionAnswer?oid=o1&question_id=q2&question_body=Q2&question_stage=2&answer_state=2&answer_text=Late",
            posted.last())
        // After acceptance, only the chosen answer stays, and it is disabled.
        assertEquals(listOf("Late") to false, texts(options) to (options.getChildAt(0) as EvaluateContentView).isEnabled)

        // the entrance opens the satisfaction options; choosing one sends it and reloads the trip
        answers["dSubmitEvaluate"] = """{"errno":0}"""
        click(page.findViewById(R.id.component_tv_toDetail))
        shadowOf(Looper.getMainLooper()).idle()
        // The entrance opens a detail fragment rather than the dialog, and single() requires
        // exactly one.
        val detail = page.supportFragmentManager.fragments.filterIsInstance<EvaluateDetailFragment>().single()
        // This reload answer is replied with an empty option list, so afterwards the entrance has
        // nothing to show.
        answers["dGetTripDetail"] = detail("""{"feedback_satisfaction":{"title_evaluate":"How was it?","is_replied":1,
            "content_evaluate_collection":[]},$questions}""")
        ((detail.view as LinearLayout).getChildAt(2) as Button).performClick()
        // the reload is in once its loading dialog is gone
        local.waitFor { posted.count { it.startsWith("dGetTripDetail") } == 2 && !ShadowDialog.getLatestDialog().isShowing }
        // The state sent is 1, the same value as the "Bad" option in the served satisfaction.
        assertTrue(posted.contains("dSubmitEvaluate?oid=o1&state_evaluate=1"))
        // evaluated with no options left, the entrance has nothing to show
        click(page.findViewById(R.id.component_tv_toDetail))
        shadowOf(Looper.getMainLooper()).idle()
        // No dialog fragment was added by this last click.
        assertTrue(page.supportFragmentManager.fragments.none { it is EvaluateDialogFragment })
    }

    @Test
    fun sceneCardsSlideEveryFiveSecondsAndHideWhenNotLoaded() {
        // The first card's content holds {3}, which the page shows as a plain 3. The second card
        // has no content.
        answers["dGetSceneCard"] = """{"errno":0,"data":{"right_cards":[{"title":"T1","content":"earn {3} more"},{"title":"T2"}],
            "right_card_style":{"title_text_color":"#0000FF"}}}"""
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("order_id", "o1")).setup()
        val page = controller.get()
        val title = page.findViewById<TextView>(R.id.right_card_title)
        local.waitFor { title.text.toString() == "T1" }
        assertTrue(posted.contains("dGetSceneCard?oid=o1"))
        // "#0000FF" gives the opaque title color 0xFF0000FF.
        assertEquals("earn 3 more" to 0xFF0000FF.toInt(), page.findViewById<TextView>(R.id.right_card_content).text.toString() to title.currentTextColor)
        // a pause and resume within the period still switches once per period
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        controller.resume()
        // After 2000 ms paused and 5500 ms resumed, one switch shows T2. A second switch would
        // wrap back to T1, which this rules out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500))
        assertEquals("T2", title.text.toString())

        answers.remove("dGetSceneCard")
        // A second page opened on the same rule, now with no answer for dGetSceneCard.
        val failed = open().findViewById<View>(R.id.passenger_card_top_scene_card_view)
        local.waitFor { failed.visibility == View.GONE }
    }

    @Test
    fun dispatchPushShowsItsNoticeWithItsOwnOrADefaultButtonAndItsEnvelope() {
        val page = open()
        // hook_info is a JSON string nested in the push body, hence the escaped quotes. With no
        // button list, the default text fills the positive button.
        DPushManager.getInstance().deliver("dmc/990010", """{"msg_type":990010,"data":{"hook_info":"{\"title\":\"Area closed\"}","pop_info":{"content":"Red packet"}}}""")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Area closed", shadowOf(dialog).title.toString())
        assertEquals(page.getString(R.string.hh_dispatch_know), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // The pop_info content goes to a separate envelope fragment whose view is a TextView.
        val envelope = page.supportFragmentManager.fragments.filterIsInstance<DispatchEnvelopeFragment>().single()
        assertEquals("Red packet", (envelope.view as TextView).text.toString())
        // the push's own buttons replace the default one
        DPushManager.getInstance().deliver("dmc/990010", """{"msg_type":990010,"data":{"hook_info":"{\"title\":\"Go\",\"button\":[{\"text\":\"Later\"},{\"text\":\"Open\",\"is_highlight\":true}]}"}}""")
        shadowOf(Looper.getMainLooper()).idle()
        val own = ShadowAlertDialog.getLatestAlertDialog()
        // Of the push's two buttons, the one marked is_highlight becomes positive and the other
        // negative.
        assertEquals("Open" to "Later", own.getButton(AlertDialog.BUTTON_POSITIVE).text.toString() to own.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        // unreadable hook info shows no notice
        ShadowAlertDialog.reset()
        DPushManager.getInstance().deliver("dmc/990010", """{"msg_type":990010,"data":{"hook_info":"not json"}}""")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
