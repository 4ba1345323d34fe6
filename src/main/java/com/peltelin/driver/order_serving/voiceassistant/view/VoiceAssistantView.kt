package com.peltelin.driver.order_serving.voiceassistant.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The voice assistant's entry on the passenger card; tells its listener when it is hidden or shown. */
class VoiceAssistantView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var listener: VoiceAssistantListeners.OnVisibilityChangeListener? = null

    fun setOnVisibilityChangeListener(listener: VoiceAssistantListeners.OnVisibilityChangeListener?) {
        this.listener = listener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        listener?.onVisibilityChange(visibility != VISIBLE)
    }
}
