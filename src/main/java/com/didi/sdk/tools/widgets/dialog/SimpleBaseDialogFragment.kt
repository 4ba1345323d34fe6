/*
 * The fragment holds one Config, which starts with the Builder's defaults, and applies it each
 * time the dialog starts.
 */
package com.didi.sdk.tools.widgets.dialog

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog fragment laid out by its Config (cancelable, size; -1 fills the screen), applied on start. */
open class SimpleBaseDialogFragment : DialogFragment() {

    private var config = Config.Builder().build()

    /**
     * setStyle has no effect on a dialog already created, so call this before the fragment is
     * shown; passing theme keeps the current theme.
     */
    fun setConfig(config: Config) {
        this.config = config
        setStyle(config.style, theme)
    }

    /**
     * This runs on every start, so a config set after the first show applies at the next start.
     * dialog and window are null-checked because there is no dialog when showsDialog is false.
     */
    override fun onStart() {
        super.onStart()
        isCancelable = config.cancelable
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        dialog?.window?.setLayout(config.width, config.height)
    }

    class Config private constructor(
        val cancelable: Boolean,
        val canceledOnTouchOutside: Boolean,
        val width: Int,
        val height: Int,
        val style: Int
    ) {
        class Builder {
            /**
             * The defaults are: cancelable by back press and by touching outside, wrap-content in
             * both directions, and STYLE_NORMAL.
             */
            private var cancelable = true
            private var canceledOnTouchOutside = true
            private var width = ViewGroup.LayoutParams.WRAP_CONTENT
            private var height = ViewGroup.LayoutParams.WRAP_CONTENT
            private var style = STYLE_NORMAL

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

            fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

            fun setWidth(width: Int) = apply { this.width = width }

            fun setHeight(height: Int) = apply { this.height = height }

            fun setStyle(style: Int) = apply { this.style = style }

            fun build() = Config(cancelable, canceledOnTouchOutside, width, height, style)
        }
    }
}
