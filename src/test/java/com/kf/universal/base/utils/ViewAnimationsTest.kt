/*
 * Applies each ViewAnimations helper to a bare View and inspects the animation set on it. The fade
 * is stepped by hand so that its end can be observed.
 */
package com.kf.universal.base.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The pay panel's animations come from its anim resources; a fade-and-hide hides at its end. */
@RunWith(RobolectricTestRunner::class)
class ViewAnimationsTest {

    @Test
    fun animationsLoadAndTheFadeHidesAtItsEnd() {
        val view = View(RuntimeEnvironment.getApplication())
        ViewAnimations.slideIn(view)
        assertTrue(view.animation is TranslateAnimation)
        ViewAnimations.channelFadeIn(view)
        // channelFadeIn starts 100 ms after it is set.
        assertEquals(100L, view.animation.startOffset)

        ViewAnimations.fadeOutAndHide(view)
        val fade = view.animation
        assertTrue(fade is AlphaAnimation)
        // Hiding waits for the end of the fade, so the view is still visible at this point.
        assertEquals(View.VISIBLE, view.visibility)
        fade.getTransformation(0, Transformation())
        fade.getTransformation(1000, Transformation())
        // Idling the main looper lets any work queued at the fade's end run before visibility is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, view.visibility)
        // A null view is accepted without throwing.
        ViewAnimations.fadeOutAndHide(null)
    }
}
