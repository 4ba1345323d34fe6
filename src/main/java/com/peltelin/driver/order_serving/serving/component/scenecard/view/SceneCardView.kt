/*
 * Shows a card that rotates through a list of right cards, sliding the current one up and out and
 * the next one in from below on a fixed timer. setSceneCardInfo applies the style, replaces the
 * list and starts rotation when there are at least two cards. A self-reposting runnable, guarded
 * by isPlaying, triggers each slide. The animator listeners use the two animator fields to tell a
 * cancelled slide from a finished one. The host's lifecycle pauses rotation on pause, restarts it
 * from the first card on resume, and clears everything on destroy.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.didi.sdk.foundation.tools.ColorUtils
import com.didi.sdk.foundation.tools.ext.activityContext
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.util.collection.CollectionUtils
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter
import java.util.concurrent.CopyOnWriteArrayList

class SceneCardView : LinearLayout, ISceneCardView, LifecycleObserver {

    // The layout must be inflated before the views below are looked up.
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.hh_scene_card_view, this)
    }

    /**
     * Property initializers run after the init block above and before any constructor body, so
     * these lookups find the inflated children.
     */
    private val outSideLayout = findViewById<ConstraintLayout>(R.id.cl_outside_layout)
    private val rightCardLayout = findViewById<ConstraintLayout>(R.id.right_card_layout)
    private val titleText = findViewById<KfTextView>(R.id.right_card_title)
    private val contentText = findViewById<KfTextView>(R.id.right_card_content)


    private val bgIconImage = findViewById<NetImageView>(R.id.right_card_bg_icon)
    private val rightCardIcon = findViewById<NetImageView>(R.id.right_card_icon)
    private val rightCardTag = findViewById<NetImageView>(R.id.right_card_tag)


    /**
     * Kept true while a carouselRunnable chain is scheduled, so startCarousel never posts a second
     * chain.
     */
    private var isPlaying = false
    private var currentPosition = 0
    /**
     * Only replaced when a response carries a rightCardStyle, so a response without one keeps the
     * previous highlight color.
     */
    private var subHighlightTextColor: String? = null

    private var carouselData = CopyOnWriteArrayList<SceneCardResponse.RightCard>()
    private var presenter: SceneCardPresenter? = null

    /**
     * Delay between slides, in milliseconds; each slide then takes two animationDuration halves,
     * 400 ms in all.
     */
    private val carouselDuration: Long = 5000
    private val animationDuration: Long = 200

    /**
     * Assigned in every constructor from the enclosing FragmentActivity and used to unregister in
     * onDestroy.
     */
    private val lifecycle: Lifecycle

    /**
     * Each constructor rejects a context whose activityContext() is not a FragmentActivity, and
     * otherwise registers this view for the lifecycle callbacks at the end of the class.
     */
    constructor(context: Context) : super(context) {
        val activityContext = getContext().activityContext()
        if (activityContext is FragmentActivity) {
            lifecycle = activityContext.lifecycle
            lifecycle.addObserver(this)
        } else {
            throw IllegalArgumentException("The type of context must be FragmentActivity.")
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val activityContext = getContext().activityContext()
        if (activityContext is FragmentActivity) {
            lifecycle = activityContext.lifecycle
            lifecycle.addObserver(this)
        } else {
            throw IllegalArgumentException("The type of context must be FragmentActivity.")
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val activityContext = getContext().activityContext()
        if (activityContext is FragmentActivity) {
            lifecycle = activityContext.lifecycle
            lifecycle.addObserver(this)
        } else {
            throw IllegalArgumentException("The type of context must be FragmentActivity.")
        }
    }


    /**
     * Holding the running animators lets cancelAllAnimations stop them, and a null
     * currentSlideUpAnim tells the slide-up listener it was cancelled.
     */
    private var currentSlideUpAnim: ObjectAnimator? = null
    private var currentSlideInAnim: ObjectAnimator? = null


    override fun getView(): View {
        return this
    }

    /**
     * Only GONE stops rotation and empties the card list; INVISIBLE keeps the data and any
     * scheduled slides.
     */
    override fun setViewVisible(visibleValue: Int) {
        super.setVisibility(visibleValue)
        if (visibleValue == GONE) {
            stopCarousel()
        }
    }

    override fun setPresenter(presenter: SceneCardPresenter?) {
        this.presenter = presenter
    }

    /**
     * A null response or an empty rightCards list hides the view, which also clears the card list
     * via stopCarousel.
     */
    override fun setSceneCardInfo(info: SceneCardResponse.Data?) {
        if (ActivityUtils.isActivityInvalid(context as? Activity)) {
            return
        }

        val rightCards = info?.rightCards
        if (info == null || rightCards.isNullOrEmpty()) {
            setViewVisible(GONE)
            return
        }

        setViewVisible(VISIBLE)
        info.rightCardStyle?.let { style ->
            subHighlightTextColor = style.subHighlightTextColor
            titleText.setTextColor(ColorUtils.getColor(style.titleTextColor, R.color.color_000000))
            contentText.setTextColor(ColorUtils.getColor(style.contentTextColor, R.color.color_000000))


            if (style.tagIcon.isNullOrEmpty()) {
                rightCardTag.visibility = GONE
                rightCardIcon.visibility = GONE
            } else {
                rightCardTag.loadImage(style.tagIcon)
                rightCardTag.visibility = VISIBLE
                rightCardIcon.visibility = VISIBLE
            }

            if (style.bgIcon.isNullOrEmpty()) {
                bgIconImage.visibility = GONE
            } else {
                bgIconImage.loadImage(style.bgIcon)
                bgIconImage.visibility = VISIBLE
            }

            // The loaded drawable becomes the card background; clearing the request leaves the
            // last background in place.
            Glide.with(context).load(style.backgroundImage).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    rightCardLayout.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }

        // Clears the previous list, cancels running slides and resets the position to 0, so the
        // new cards start from the first one.
        stopCarousel()

        carouselData.addAll(rightCards)

        updateUI()

        // A single card is shown statically with no timer posted.
        if (carouselData.size > 1) {
            startCarousel()
        }
    }

    /**
     * Clears the data before cancelling, so a late carouselRunnable run finds fewer than two cards
     * and ends its chain.
     */
    fun stopCarousel() {
        carouselData.clear()
        cancelAllAnimations()
        currentSlideUpAnim = null
        currentSlideInAnim = null
        removeCallbacks(carouselRunnable)
        outSideLayout.translationY = 0f
    }

    private fun cancelAllAnimations() {
        // The posted carouselRunnable is dropped too, so a resume within the period starts one chain only.
        isPlaying = false
        removeCallbacks(carouselRunnable)
        currentPosition = 0
        currentSlideUpAnim?.let {
            if (it.isRunning)
                it.cancel()
        }
        currentSlideInAnim?.let {
            if (it.isRunning)
                it.cancel()
        }
    }

    // Slides the current card out upwards, then slides the next one in from below.
    private fun animateCarousel() {
        // An empty list here means the data was cleared while a slide was pending, so the rotation
        // is fully stopped.
        if (CollectionUtils.isEmpty(carouselData) || currentPosition < 0) {
            stopCarousel()
            return
        }

        if (currentPosition >= carouselData.size) {
            currentPosition = 0
        }

        // Wraps to the first card, e.g. with 3 cards the step from position 2 goes to 0.
        val nextPosition = (currentPosition + 1) % carouselData.size

        // With a 120 px layout, the card slides 0 to -120, jumps to +120 after the text swap, then
        // slides to 0.
        val moveDistance = outSideLayout.height.toFloat()
        val slideUp = ObjectAnimator.ofFloat(outSideLayout, View.TRANSLATION_Y, 0f, -moveDistance)
        slideUp.duration = animationDuration
        slideUp.interpolator = AccelerateDecelerateInterpolator()
        slideUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                currentSlideUpAnim = null
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // A cancelled slide-up (onAnimationCancel ran first) starts no slide-in.
                if (currentSlideUpAnim == null) return
                // The text is swapped only while the layout is off-screen, between the two slides.
                currentPosition = nextPosition
                updateUI()
                outSideLayout.translationY = moveDistance
                val slideIn = ObjectAnimator.ofFloat(outSideLayout, View.TRANSLATION_Y, moveDistance, 0f)
                slideIn.duration = animationDuration
                slideIn.interpolator = AccelerateDecelerateInterpolator()
                slideIn.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {
                        currentSlideInAnim = null
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                })

                slideIn.start()
                currentSlideInAnim = slideIn
            }
        })
        currentSlideUpAnim = slideUp
        slideUp.start()
    }

    /**
     * Runs on every resume; it needs the view visible and at least two cards, which survive
     * onPause because pausing does not clear the list.
     */
    fun resumeCarousel() {
        if (visibility != VISIBLE || carouselData.size <= 1) {
            return
        }
        outSideLayout.translationY = 0f
        currentPosition = 0
        updateUI()
        startCarousel()
    }

    /**
     * Each run performs one slide and reposts itself; once rotation is stopped or fewer than two
     * cards remain, it clears isPlaying and ends the chain so startCarousel can post a new one.
     */
    private val carouselRunnable = object : Runnable {
        override fun run() {
            if (isPlaying && carouselData.size > 1) {
                animateCarousel()
                postDelayed(this, carouselDuration)
            } else {
                isPlaying = false
            }
        }
    }

    private fun startCarousel() {
        if (CollectionUtils.isEmpty(carouselData) || carouselData.size <= 1 || isPlaying) {
            return
        }

        isPlaying = true

        // The first slide happens one full interval after starting, not immediately.
        postDelayed(carouselRunnable, carouselDuration)
    }

    private fun updateUI() {
        // An empty list or an out-of-range position resets to the first card and blanks both
        // texts.
        if (CollectionUtils.isEmpty(carouselData) || currentPosition >= carouselData.size) {
            currentPosition = 0
            titleText.text = ""
            contentText.text = ""
            return
        }
        val rightCard = carouselData[currentPosition]
        // An empty title hides the title view, while empty content only clears its text and keeps
        // the view visible.
        if (!rightCard.title.isNullOrEmpty()) {
            titleText.visibility = VISIBLE
            titleText.text = rightCard.title
        } else {
            titleText.visibility = GONE
        }
        if (!rightCard.content.isNullOrEmpty()) {
            // The highlight color falls back to color_FE2D21 when no style has set
            // subHighlightTextColor.
            contentText.text = StringUtils.highlight(rightCard.content, ColorUtils.getColor(subHighlightTextColor, R.color.color_FE2D21))
        } else {
            contentText.text = ""
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        stopCarousel()
        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumeCarousel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        cancelAllAnimations()
    }
}
