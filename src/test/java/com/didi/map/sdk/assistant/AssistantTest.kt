/*
 * Tests the assistant's dialog builder with a real Activity under Robolectric, and the
 * SearchHintManager singleton's hints per type, its default hint and its content list.
 */
package com.didi.map.sdk.assistant

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.didi.map.sdk.assistant.net.bubble.TextContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssistantTest {

    @Test
    fun dialogShowsItsViewAndTellsOfItsDismissal() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TextView(activity)
        var dismissed = 0
        val dialog = AssistantDialogBuilder.create().setView(view).setOnDismissListener { dismissed++ }.build(activity)
        dialog.show()
        // After show, the given view sits in the dialog window's decor view.
        assertSame(dialog.window!!.decorView, view.rootView)
        dialog.dismiss()
        // The dismiss listener is run from the main looper's queue, so the count only changes once
        // the looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
    }

    @Test
    fun hintsByTypeRandomOrEmptyAndTheDefault() {
        val hints = SearchHintManager.getInstance()
        // A type with no hints gives an empty string.
        assertEquals("", hints.randomHint("poi"))
        hints.putHints("poi", listOf("加油站"))
        hints.putHints("poi", emptyList()) // skipped: the earlier list stays
        assertEquals("加油站", hints.randomHint("poi"))
        assertTrue(hints.hasHints("poi"))
        assertFalse(hints.hasHints("navi"))
        assertEquals("", hints.randomHint("navi"))
        // The default hint is one of two fixed strings, so the test accepts either.
        assertTrue(hints.defaultHint in setOf("搜索天安门", "导航到天安门"))
        val content = TextContent()
        hints.setContents(listOf(content))
        // With a single content, the random pick can only be that one.
        assertSame(content, hints.randomContent())
    }
}
