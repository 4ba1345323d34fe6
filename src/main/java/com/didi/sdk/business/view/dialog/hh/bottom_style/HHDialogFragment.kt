/*
 * Builds a bottom-style dialog from a DialogInfo. onViewCreated finds the title, message and
 * button-group views, shows the title only when it is non-empty, calls refreshMsgView and
 * refreshButtonViews, and finally calls the onViewCreatedImpl hook. msgView and buttonGroup are
 * fields so that the open refresh methods, which subclasses may override, can reach them. Both
 * fields stay null until onViewCreated runs, and while they are null both refresh methods return
 * early.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.R

/**
 * A dialog of the DialogInfo it is given: its title, message and buttons (each closes the
 * dialog; highlighted ones stand out). Subclasses may change how message and buttons are shown.
 */
open class HHDialogFragment(private val dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {

    private var msgView: TextView? = null
    private var buttonGroup: LinearLayout? = null

    /**
     * Returns null before onViewCreated has found the view, and likewise for mButtonGroup.
     */
    fun mMsgView(): View? = msgView

    fun mButtonGroup(): View? = buttonGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hh_dialog_bottom_style, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        msgView = view.findViewById(R.id.hh_dialog_msg)
        buttonGroup = view.findViewById(R.id.hh_dialog_button_group)
        val title = view.findViewById<TextView>(R.id.hh_dialog_title)
        val titleShown = !dialogInfo.title.isNullOrEmpty()
        title.text = dialogInfo.title
        title.visibility = if (titleShown) View.VISIBLE else View.GONE
        // This first pass shows the message with no highlight, centred, and with a max line count
        // of 0, which leaves maxLines untouched.
        val msgShown = refreshMsgView(dialogInfo.content, null, Gravity.CENTER, 0, titleShown)
        // A null button list becomes empty, so the group is cleared and no buttons appear.
        refreshButtonViews(dialogInfo.button.orEmpty(), titleShown, msgShown)
        // The hook runs last, after title, message and buttons are filled, so a subclass sees the
        // finished views.
        onViewCreatedImpl(view, savedInstanceState)
    }

    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
    }

    /** Shows the message (its {braced} parts in highlightColor); false when there is none. */
    open fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        val view = msgView ?: return false
        if (content.isNullOrEmpty()) {
            view.visibility = View.GONE
            return false
        }
        // With a colour string such as "#FA6528", Color.parseColor turns it into an int for
        // StringUtils.highlight. A string parseColor cannot read makes it throw.
        view.text = if (highlightColor.isNullOrEmpty()) content else StringUtils.highlight(content, Color.parseColor(highlightColor))
        view.gravity = contentGravity
        // Only a positive count sets maxLines; zero or less keeps the view's current limit.
        if (contentMaxLineCount > 0) view.maxLines = contentMaxLineCount
        view.visibility = View.VISIBLE
        return true
    }

    open fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        val group = buttonGroup ?: return
        // Removing the old buttons first makes a repeated call replace the buttons instead of
        // appending to them.
        group.removeAllViews()
        for (info in button) {
            // Each button gets weight 1 with width 0, so the buttons share the row equally; for
            // example, two buttons take half each.
            group.addView(TextView(group.context).apply {
                text = info.text
                gravity = Gravity.CENTER
                // The padding is 24 raw pixels above and below, not scaled by screen density.
                setPadding(0, 24, 0, 24)
                setTextColor(ContextCompat.getColor(context, if (info.is_highlight) R.color.color_FA6528 else R.color.color_333333))
                // Every button only closes the dialog.
                setOnClickListener { dismiss() }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
