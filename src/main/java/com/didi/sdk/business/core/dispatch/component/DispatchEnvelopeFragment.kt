/*
 * The dialog's whole content is one KfTextView built in code. It shows the pop info's text, or
 * nothing when popInfo or its content is null, and any tap on it dismisses the dialog.
 */
package com.didi.sdk.business.core.dispatch.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.tools.widgets.KfTextView

/** The dispatch envelope popup: shows its content; a tap closes it. */
class DispatchEnvelopeFragment(private val context: Context, private val popInfo: DispatchDmcData.PopInfo?) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        KfTextView(context).apply {
            text = popInfo?.content
            setOnClickListener { dismiss() }
        }
}
