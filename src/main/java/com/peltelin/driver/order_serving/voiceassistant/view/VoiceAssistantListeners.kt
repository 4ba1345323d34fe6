/*
 * Holds the listener VoiceAssistantView calls with true whenever its visibility is set to anything
 * but VISIBLE.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

class VoiceAssistantListeners {
    interface OnVisibilityChangeListener {
        fun onVisibilityChange(isHide: Boolean)
    }
}
