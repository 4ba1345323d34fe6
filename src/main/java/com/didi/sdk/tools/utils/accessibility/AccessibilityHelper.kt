/*
 * Turns off accessibility for a chosen set of views. Callers fill an AccessibilityConfig through
 * its Builder or the inline build block, then pass it to configAccessibility. That method marks
 * each view as not important for accessibility and swaps its delegate.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View

object AccessibilityHelper {
    @JvmStatic
    fun configAccessibility(config: AccessibilityConfig) {
        if (config.disabledViews.isEmpty()) {
            return
        }
        config.disabledViews.forEach { disabledViewAccessibility(it) }
    }

    private fun disabledViewAccessibility(view: View) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Any delegate the view had before is replaced here, so custom accessibility behaviour set
        // earlier on the view is lost.
        view.accessibilityDelegate = AccessibilityDelegateWrapper(View.AccessibilityDelegate())
    }

    class AccessibilityConfig private constructor(
        val disabledViews: List<View>,
    ) {
        class Builder {
            var disabledViews: List<View> = emptyList()

            fun build(): AccessibilityConfig {
                return AccessibilityConfig(disabledViews)
            }
        }

        companion object {
            inline fun build(block: Builder.() -> Unit): AccessibilityConfig {
                return Builder().apply(block).build()
            }
        }
    }
}
