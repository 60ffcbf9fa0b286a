/*
 * Extension helpers that animate Android views: fading visibility, blurring text, translating,
 * resizing, animating margins, faking ViewPager2 swipes, and applying ConstraintLayout changes
 * with or without a bounds transition. Most helpers build a ValueAnimator, ObjectAnimator or view
 * Animation, set its timing and start it at once. Each frame writes straight into the view's
 * alpha, translation, layout params or paint. The lambda-based Animator.addListener defined here
 * attaches the start and end callbacks for the fade, side, drag and doOnEnd/doOnStart helpers.
 * Nothing is kept between calls; every call creates new animators.
 */
package ua.com.welnolor.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.BlurMaskFilter
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.Transformation
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2

import ua.com.welnolor.core.utils.extensions.orZero

/**
 * Returns an unstarted animator that reports progress from 0 to 1, or from 1 to 0 when forward is
 * false, so the caller must call start; with a linear interpolator, halfway through a reverse run
 * reports 0.5.
 */
fun getValueAnimator(
    forward: Boolean = true,
    duration: Long,
    interpolator: TimeInterpolator,
    updateListener: (progress: Float) -> Unit
): ValueAnimator {
    val animator =
        if (forward) ValueAnimator.ofFloat(0f, 1f)
        else ValueAnimator.ofFloat(1f, 0f)
    animator.addUpdateListener { updateListener(it.animatedValue as Float) }
    animator.duration = duration
    animator.interpolator = interpolator
    return animator
}

/**
 * Wraps four optional lambdas in one listener, attaches it and returns it so the caller can later
 * remove it; crossinline is needed because the lambdas run inside the anonymous object rather than
 * in the inlined body.
 */
inline fun Animator.addListener(
    crossinline onEnd: (Animator) -> Unit = {},
    crossinline onStart: (Animator) -> Unit = {},
    crossinline onCancel: (Animator) -> Unit = {},
    crossinline onRepeat: (Animator) -> Unit = {}
): Animator.AnimatorListener {
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = onRepeat(animation)
        override fun onAnimationEnd(animation: Animator) = onEnd(animation)
        override fun onAnimationCancel(animation: Animator) = onCancel(animation)
        override fun onAnimationStart(animation: Animator) = onStart(animation)
    }
    addListener(listener)

    return listener
}

inline fun View.visibleWithAnimation(
    duration: Long,
    endAlpha: Float = 1F,
    crossinline onEnd: () -> Unit = {}
) {
    // Already VISIBLE returns at once, so a visible but transparent view is not faded in again.
    if (View.VISIBLE == visibility) return
    // The fade always starts from alpha 0, whatever the current alpha, and visible() is called
    // only when the animator starts.
    ObjectAnimator.ofFloat(this, View.ALPHA, 0F, endAlpha)
        .setDuration(duration)
        .apply {
            addListener(
                onEnd = { onEnd() },
                onStart = { visible() }
            )
        }.start()
}

fun View.goneWithAnimation(duration: Long) {
    goneWithAnimation(duration) {}
}

fun View.goneWithAnimation(
    duration: Long,
    listener: () -> Unit
) {
    // Already GONE returns at once; otherwise the fade always starts from alpha 1, and gone() runs
    // after the caller's listener, leaving alpha at 0.
    if (View.GONE == visibility) return
    ObjectAnimator.ofFloat(this, View.ALPHA, 1F, 0F)
        .setDuration(duration)
        .apply {
            // Android calls onAnimationEnd after a cancel too, so a cancelled fade still runs the
            // listener and hides the view.
            addListener(onEnd = {
                listener()
                gone()
            })
        }.start()
}

fun View.invisibleWithAnimation(duration: Long) {
    invisibleWithAnimation(duration) {}
}

fun View.invisibleWithAnimation(
    duration: Long,
    listener: () -> Unit
) {
    // An INVISIBLE view is skipped, but a GONE view is still faded and ends up INVISIBLE, taking
    // layout space again.
    if (View.INVISIBLE == visibility) return
    ObjectAnimator.ofFloat(this, View.ALPHA, 1F, 0F)
        .setDuration(duration)
        .apply {
            addListener(onEnd = {
                listener()
                invisible()
            })
        }.start()
}

/**
 * Blur radius grows from 0.1 to textSize / 3.2 over 300 ms, e.g. 32 px text ends at radius 10; a
 * software layer is set before any frame applies the filter.
 */
fun TextView.applyBlurMaskFilter() {
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    val animator = ValueAnimator.ofFloat(0.1f, textSize / 3.2f)
    animator.duration = 300L
    // Each frame installs a new filter and invalidates to redraw; the filter and the software
    // layer stay in place after the animation ends.
    animator.addUpdateListener { animation ->
        val blur = animation.animatedValue as Float
        paint.maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        invalidate()
    }
    animator.start()
}

fun TextView.applyClearMaskFilter() {
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    // Reverse of applyBlurMaskFilter, with the radius falling from textSize / 3.2 to 0.1.
    val animator = ValueAnimator.ofFloat(textSize / 3.2f, 0.1f)
    animator.duration = 300L
    animator.addUpdateListener { animation ->
        val blur = animation.animatedValue as Float
        paint.maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        invalidate()
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // Drops the filter at the end, including after a cancel, so the text no longer keeps
            // the final 0.1 radius.
            paint.maskFilter = null
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    animator.start()
}

/**
 * Moves translationY from its current value to the absolute translation after a default 1.7 s
 * delay, and returns the running animator so the caller can cancel it or listen to it.
 */
fun View.animateDown(mDuration: Long = 500L, mStartDelay: Long = 1700L, translation: Float = 300f): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translation).apply {
        duration = mDuration
        startDelay = mStartDelay
        start()
    }
}

/**
 * The default target of 0 returns the view to its laid-out vertical position.
 */
fun View.animateUp(mDuration: Long = 500L, translation: Float = -0f) {
    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translation)?.apply {
        duration = mDuration
        start()
    }
}

/**
 * onFinish receives the animator when it ends or is cancelled.
 */
fun View.animateSide(
    mDuration: Long = 500L,
    translation: Float = -0f,
    mStartDelay: Long = 0,
    onFinish: (Animator) -> Unit = { }
) {
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translation)?.apply {
        duration = mDuration
        startDelay = mStartDelay
        addListener(
            onEnd = { onFinish(it) }
        )
        start()
    }
}

fun View.animateHorizontalJiggle(mDuration: Long = 500L, translation: Float = 0f) {
    // Keyframes current X, translation, -translation, then one REVERSE repeat plays them back;
    // from 0 with 20 the path is 0, 20, -20, 20, 0 over twice mDuration, and the default 0 does
    // not move the view.
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translationX, translation, -translation).apply {
        duration = mDuration
        repeatMode = ObjectAnimator.REVERSE
        repeatCount = 1
        start()
    }
}

fun ViewPager2.fakeDrag(
    leftToRight: Boolean,
    duration: Long = 300L,
    numberOfPages: Int = 1
) {
    // One page of drag along the pager's axis; if the pager has no size yet, every delta is 0 and
    // nothing moves.
    val animator = ValueAnimator.ofInt(0, if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) width else height)
    // Captured by the listener so that each frame drags only the change since the frame before.
    var previousValue = 0

    // Drag by the delta since the previous frame, scaled by the number of pages
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // Each frame drags by the change since the last frame, so the total is page size ×
        // numberOfPages; with a 1000 px page and 3 pages, 3000 px in all.
        val currentPxToDrag = (currentValue - previousValue).toFloat() * numberOfPages
        // leftToRight negates every delta, reversing the drag direction.
        val currentPxToDragStyled =
            if (leftToRight) currentPxToDrag.times(-1)
            else currentPxToDrag
        fakeDragBy(currentPxToDragStyled)
        previousValue = currentValue
    }

    // Start listeners fire before the first update, so beginFakeDrag precedes any fakeDragBy;
    // endFakeDrag also runs after a cancel.
    animator.addListener(
        onStart = { beginFakeDrag() },
        onEnd = { endFakeDrag() }
    )

    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.duration = duration
    animator.start()
}

fun View.expand(
    duration: Long,
    height: Boolean = true,
    width: Boolean = true,
    alpha: Float = 1F
) {
    // Measures at the parent's exact width with unbounded height, so actualWidth equals the parent
    // width and actualHeight is the natural height.
    val parentView = this.parent as View

    this.measure(
        View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    val actualHeight = this.measuredHeight
    val actualWidth = this.measuredWidth
    // Alpha is set at once, not animated.
    this.alpha = alpha
    visible()

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val newHeight = (actualHeight * interpolatedTime).toInt()
            val newWidth = (actualWidth * interpolatedTime).toInt()
            // Grows from 0, e.g. 200 px at time 0.5 gives 100, and switches to WRAP_CONTENT on the
            // final frame so the view can resize later; a dimension that is not animated stays
            // WRAP_CONTENT throughout.
            layoutParams.height =
                if (height) (if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else newHeight)
                else ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width =
                if (width) (if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else newWidth)
                else ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }

    animation.duration = duration
    startAnimation(animation)
}

fun View.collapse(
    duration: Long? = null,
    withAlpha: Boolean = true,
    height: Boolean = true,
    width: Boolean = true
) {
    val actualHeight = this.measuredHeight
    val actualWidth = this.measuredWidth
    // Without a duration, it takes 1 ms per dp of height, e.g. 300 px at density 2 gives 150 ms.
    val correctDurationIfNotNull =
        duration ?: (actualHeight / this.context.resources.displayMetrics.density).toLong()

    val animationCollapse = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame hides the view instead of writing a size, so layoutParams keep the
            // last shrunk values.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                if (height) layoutParams.height =
                    actualHeight - (actualHeight * interpolatedTime).toInt()
                if (width) layoutParams.width =
                    actualWidth - (actualWidth * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean = true
    }
    val animationHide =
        if (withAlpha) ObjectAnimator.ofFloat(this, View.ALPHA, 1F, 0F)
            .setDuration(correctDurationIfNotNull)
        else null

    animationCollapse.duration = correctDurationIfNotNull
    startAnimation(animationCollapse)
    // The fade uses the same duration and is started right after the collapse, so both run
    // together.
    animationHide?.start()
}

fun View.expandHeightToWrapContent(duration: Long) {
    // Measures the natural height against the parent's width, or 0 if the parent is not a View.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight
    layoutParams.height = 0
    visible()
    ValueAnimator.ofInt(measuredHeight, targetHeight).apply {
        interpolator = AccelerateInterpolator()
        this.duration = duration
        addUpdateListener { animation ->
            layoutParams = layoutParams.apply {
                // Height comes from animatedFraction, not animatedValue, e.g. a 240 px target at
                // fraction 0.5 gives 120; reassigning layoutParams requests a relayout each frame.
                height = (targetHeight * animation.animatedFraction).toInt()
            }
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Ends at WRAP_CONTENT so later content changes can resize the view.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        })
        start()
    }
}

fun View.animateMargin(
    lMargin: Int? = null,
    rMargin: Int? = null,
    tMargin: Int? = null,
    bMargin: Int? = null,
    duration: Long = 0L
) {
    // If the params are not MarginLayoutParams, params is null and the animators run without
    // changing anything.
    val params = layoutParams as? ViewGroup.MarginLayoutParams

    // Only non-null targets get an animator; each starts from the current margin, and the default
    // duration 0 makes the change nearly immediate.
    val animationBottom = bMargin?.let { bottomMargin ->
        ValueAnimator.ofInt(params?.bottomMargin.orZero(), bottomMargin).apply {
            addUpdateListener { animation ->
                params?.bottomMargin = animation.animatedValue as Int
                // All four animators share one params object, so each reassignment also carries
                // the others' latest values.
                params?.let { layoutParams = it }
            }
            this.duration = duration
        }
    }
    val animationTop = tMargin?.let { topMargin ->
        ValueAnimator.ofInt(params?.topMargin.orZero(), topMargin).apply {
            addUpdateListener { animation ->
                params?.topMargin = animation.animatedValue as Int
                params?.let { layoutParams = it }
            }
            this.duration = duration
        }
    }
    val animationLeft = lMargin?.let { leftMargin ->
        ValueAnimator.ofInt(params?.leftMargin.orZero(), leftMargin).apply {
            addUpdateListener { animation ->
                params?.leftMargin = animation.animatedValue as Int
                params?.let { layoutParams = it }
            }
            this.duration = duration
        }
    }
    val animationRight = rMargin?.let { rightMargin ->
        ValueAnimator.ofInt(params?.rightMargin.orZero(), rightMargin).apply {
            addUpdateListener { animation ->
                params?.rightMargin = animation.animatedValue as Int
                params?.let { layoutParams = it }
            }
            this.duration = duration
        }
    }
    animationBottom?.start()
    animationTop?.start()
    animationLeft?.start()
    animationRight?.start()
}

/**
 * Moves the guideline to 0 when expanded or 0.98 when collapsed, animating the change with a 250
 * ms ChangeBounds. A passed-in constraintSet is overwritten by clone.
 */
fun setViewExpandedOfStories(
    rootContainer: ConstraintLayout,
    isExpanded: Boolean,
    constraintSet: ConstraintSet = ConstraintSet(),
    idGuideline: Int,
    onTransitionEnd: (Boolean) -> Unit
) {
    constraintSet.clone(rootContainer)

    constraintSet.setGuidelinePercent(idGuideline, if (isExpanded) 0.0f else 0.98f)

    val changeBounds = ChangeBounds().apply {
        interpolator = AnticipateOvershootInterpolator(1.0f)
        duration = 250
        addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                // Only a collapse reports completion; expanding calls nothing.
                if (!isExpanded) onTransitionEnd(true)
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionStart(transition: Transition) {}
        })
    }

    // Must come before applyTo so the transition records the old bounds before the new constraints
    // take effect.
    TransitionManager.beginDelayedTransition(rootContainer, changeBounds)

    constraintSet.applyTo(rootContainer)
}

fun ConstraintLayout.updateParams(
    constraintSet: ConstraintSet = ConstraintSet(),
    updates: ConstraintSet.() -> Unit
) {
    // Cloning first keeps every constraint that updates leaves alone; applyTo then changes the
    // layout with no transition.
    constraintSet.clone(this)
    updates(constraintSet)
    constraintSet.applyTo(this)
}

/**
 * Each call adds a separate listener; doOnEnd's action also runs after a cancel.
 */
inline fun Animator.doOnEnd(crossinline action: (animator: Animator) -> Unit) = this.addListener (
        onEnd = { action(it) }
)
inline fun Animator.doOnStart(crossinline action: (animator: Animator) -> Unit) = this.addListener (
        onStart = { action(it) }
)
