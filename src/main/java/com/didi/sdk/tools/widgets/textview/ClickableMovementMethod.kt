/*
 * Routes taps on a TextView to the span under the finger. On touch down it selects that span's
 * text, on touch up it calls the span's onClick, and a touch on no span clears the selection.
 * ClickableSpan hits are checked before ClickableImageSpan hits, and only the first span found at
 * the offset is used.
 */
package com.didi.sdk.tools.widgets.textview

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

object ClickableMovementMethod : LinkMovementMethod() {

    /**
     * Always returns this same object, in the getInstance style of the platform movement methods.
     */
    fun getInstance(): ClickableMovementMethod = this

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                var x = event.x
                var y = event.y

                // Turns view coordinates into layout coordinates by removing padding and then
                // adding scroll. For example, a touch at x=100 with 16 padding and 30 scroll maps
                // to 114.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)

                // Both lookups use the empty range off..off, so only spans covering that character
                // offset match.
                var link = buffer.getSpans<ClickableSpan>(off, off, ClickableSpan::class.java)
                var linkUrl = buffer.getSpans(off, off, ClickableImageSpan::class.java)

                if (link.isNotEmpty()) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget)
                    } else if (event.action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0])
                        )
                    }
                    // A hit returns true without calling the superclass, so the event counts as
                    // handled here.
                    return true
                } else if (linkUrl.isNotEmpty()) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        linkUrl[0].onClick(widget)
                    } else if (event.action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(linkUrl[0]),
                            buffer.getSpanEnd(linkUrl[0])
                        )
                    }
                    return true
                } else {
                    // Other actions such as MOVE skip this block and return false without touching
                    // the selection.
                    Selection.removeSelection(buffer)
                }
            }
        }
        return false
    }
}
