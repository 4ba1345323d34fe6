package com.didi.sdk.business.api

import android.app.Dialog
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity

/** One loading dialog over the page while a request runs. */
class LoadingDialogHelper private constructor() {

    private var dialog: Dialog? = null

    /** A missing or finishing page shows nothing. */
    fun showLoading(activity: FragmentActivity?) {
        if (activity == null || activity.isFinishing) return
        hideLoading()
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    fun hideLoading() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        private val INSTANCE = LoadingDialogHelper()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
