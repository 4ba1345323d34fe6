/*
 * Shows a full-screen guide dialog that closes through its confirm button. The companion show()
 * builds it with a listener and hands it to PopupFragmentManager on the top activity's fragment
 * manager. onCreateView applies the window config, schedules the status-bar offset, wires the
 * button and returns the binding's root.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.PopupFragmentManager
import com.didi.sdk.tools.utils.StatusBarUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.getStatusBarHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

class SFCGuideDialog(
    private val listener: OnOperateListener
) : SimpleBaseDialogFragment() {

    /**
     * Inflated once per instance at construction, from the application context, so the view tree
     * exists before onCreateView runs.
     */
    private val binding = HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        StatusBarUtils.setStatusBarColor(dialog?.window, R.color.transparent, true)
        val builder = SimpleBaseDialogFragment.Config.Builder()
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.setStyle(STYLE_NO_FRAME)
        setConfig(builder.build())

        adaptTopOffset()
    }

    // Pushes the content below the status bar when it is laid out underneath it.
    private fun adaptTopOffset() {
        // Posted so the position is read after layout; read earlier, the location may not be
        // final.
        binding.container.post {
            val rect = IntArray(2)
            binding.container.getLocationOnScreen(rect)
            val top = rect.getOrNull(1) ?: return@post
            // Example: with a 72px status bar, a container at top 0 gets topMargin 72, while one
            // at top 80 is left unchanged.
            if (top < getStatusBarHeight()) {
                binding.container.layoutParams = (binding.container.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = getStatusBarHeight() - top
                }
            }
        }
    }

    private fun initListener() {
        binding.confirmButton.setOnClickListener {
            // The listener is notified before the dialog is dismissed.
            listener.onClickIKnown()
            dismiss()
        }
    }

    companion object {
        fun show(listener: OnOperateListener) {
            // The activity is null when nothing is on top, and its null fragment manager is passed
            // along as is.
            val activity = ActivityService.getInstance().getTopActivity()
            val dialog = SFCGuideDialog(listener)
            PopupFragmentManager.getInstance().show(
                activity?.supportFragmentManager,
                dialog,
                0
            )
        }
    }

    interface OnOperateListener {
        fun onClickIKnown()
    }
}
