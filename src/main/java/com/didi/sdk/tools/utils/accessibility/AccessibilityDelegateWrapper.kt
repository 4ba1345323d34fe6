package com.didi.sdk.tools.utils.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** Forwards to the wrapped delegate, but sends no accessibility events for its view. */
class AccessibilityDelegateWrapper(private val delegate: View.AccessibilityDelegate) : View.AccessibilityDelegate() {

    override fun sendAccessibilityEvent(host: View, eventType: Int) {}

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        delegate.onInitializeAccessibilityNodeInfo(host, info)
    }
}
