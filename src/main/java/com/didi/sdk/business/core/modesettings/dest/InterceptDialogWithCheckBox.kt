/*
 * Bottom-style dialog fragment that always hides its message view and leaves view setup to a
 * caller-supplied callback. The callback must be set before the view is created, because
 * onViewCreatedImpl calls it unconditionally. The button group's top margin depends on whether a
 * message view was reported as shown.
 */
package com.didi.sdk.business.core.modesettings.dest

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment

class InterceptDialogWithCheckBox(dialogInfo: DialogServiceProvider.DialogInfo)
    : HHDialogFragment(dialogInfo) {

    /**
     * Reading this before setOnInterceptPageInitCallBack is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnInterceptPageInitcallback: OnInterceptPageInitCallBack

    fun setOnInterceptPageInitCallBack(callback: InterceptDialogWithCheckBox.OnInterceptPageInitCallBack) {
        mOnInterceptPageInitcallback = callback
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // Passes the dialog itself to the callback, so a callback set after this point does not
        // run for the current view.
        mOnInterceptPageInitcallback.onViewInit(this)
    }


    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }

    // The message view is always hidden in this dialog
    override fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        mMsgView()?.visibility = View.GONE
        return false
    }

    override fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        val lp = mButtonGroup()?.layoutParams
        if (lp is LinearLayout.LayoutParams) {
            // Applied after super has laid out the buttons; for example, msgViewShown false gives
            // a zero top margin.
            lp.topMargin =resources.getDimensionPixelSize(if(msgViewShown) R.dimen._34_dp else R.dimen._0_dp)
            mButtonGroup()?.layoutParams = lp
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
