/*
 * Turns a horizontal scroll view into a two-layer switcher: its single child is wider than the
 * view, so scrolling to the end shows the front layer and scrolling to 0 shows the back layer. The
 * view starts invisible and fades in after its first posted scroll to the end. Touch handlers
 * decide whether a swipe may start, and on release they snap to whichever edge is nearer. The
 * scroll listener records which edge was reached and tells the listener. On Android Q and later,
 * while the front layer shows, a left-edge gesture-exclusion strip keeps the system back gesture
 * from taking the swipe.
 */
package ua.com.welnolor.utils.swipe

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.HorizontalScrollView

import com.example.core.api.Consts

import ua.com.welnolor.R
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visibleWithAnimation

class TwoLayerDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Widest touch x, in pixels, from which a swipe may start on the front layer when the touch is
     * above the collapsing bar.
     */
    private val edgeSwipeWidth = context.dp(80f)

    private var layerChangeListener: OnLayerChangeListener? = null

    /**
     * Width of the exclusion strip at the left edge; at density 2.0 this is 48 px, and the band
     * height below is 400 px.
     */
    private val backExclusionEdgeWidthPx: Int = context.dp(24f)
    private val exclusionBandHeightPx: Int = context.dp(200f)

    private var isTouchActive = false

    /**
     * Last scrollX seen at an edge. It equals scrollRange while the front layer shows, and it
     * stays 0 until the first scroll to the end.
     */
    private var currentPosition = 0

    private val collapsingBarHeight: Int =
        context.resources.getDimensionPixelSize(R.dimen.wallet_collapsing_bar_height)

    private var isSwipeEnabled: Boolean = true

    private val scrollThreshold: Float = 0.5f

    /**
     * Assumes one child at index 0; for example, a child 2160 px wide in a 1080 px view gives
     * 1080.
     */
    private val scrollRange: Int
        get() = getChildAt(0).width - width

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        invisible()

        // Posted so the child has been laid out before scrollRange is read.
        post {
            smoothScrollToEnd()
        }
        setOnScrollChangeListener { _, scrollX, _, _, _ ->
            val atStart = scrollX == 0
            val atEnd = scrollX == scrollRange
            // Fires only when arriving at an edge not yet recorded; positions in between never
            // change currentPosition. With a range of 1080, scrolling from 0 to 1080 fires once
            // with false.
            if (atStart && this.currentPosition != 0 ||
                        atEnd && this.currentPosition != scrollX
            ) {
                this.currentPosition = scrollX
                layerChangeListener?.onLayerChanged(isBackLayerVisible = atStart)
            }
            // The exclusion strip exists only while the view rests at the end.
            if (atEnd) armLeftExclusionCentered() else disarmExclusions()
        }
    }

    fun setOnLayerChangeListener(listener: OnLayerChangeListener?) {
        layerChangeListener = listener
    }

    fun setSwipeEnabled(enabled: Boolean) {
        isSwipeEnabled = enabled
        if (!enabled) {
            clearSystemGestureExclusions()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The centered band depends on height, so it is rebuilt after a resize.
        if (currentPosition == scrollRange) armLeftExclusionCentered()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isSwipeEnabled) return false
        ev?.let { motion ->
            when (motion.action) {
                MotionEvent.ACTION_DOWN -> {
                    // On the front layer, returning false here leaves a blocked touch to the child
                    // views.
                    if (shouldBlockSwipeStart(motion)) {
                        isTouchActive = false
                        clearSystemGestureExclusions()
                        return false
                    }
                    isTouchActive = true
                    if (currentPosition == scrollRange) {
                        enableLeftSystemGestureExclusionAt(touchY = motion.y.toInt())
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                    // After a blocked down on the front layer, the rest of that gesture is not
                    // intercepted either.
                    if (!isTouchActive) {
                        if (currentPosition == scrollRange) {
                            clearSystemGestureExclusions()
                            return false
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    isTouchActive = false
                    clearSystemGestureExclusions()
                }
            }
        }
        // Any exception thrown by the base implementation is treated as no interception.
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (_: Exception) {
            return false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (!isSwipeEnabled) return false
        ev?.let { motion ->
            when (motion.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (shouldBlockSwipeStart(motion)) {
                        isTouchActive = false
                        clearSystemGestureExclusions()
                        return false
                    }
                    isTouchActive = true
                    if (currentPosition == scrollRange) {
                        enableLeftSystemGestureExclusionAt(touchY = motion.y.toInt())
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // While a swipe is active on the front layer, the exclusion band follows the
                    // finger's y.
                    if (this.isTouchActive && currentPosition == scrollRange) {
                        enableLeftSystemGestureExclusionAt(touchY = motion.y.toInt())
                    } else {
                        clearSystemGestureExclusions()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Both branches snap to the nearer edge and drop the exclusion; only an UP
                    // also counts as a click.
                    if (motion.action == MotionEvent.ACTION_CANCEL) {
                        isTouchActive = false
                        autoScrollToNearestEdge()
                        clearSystemGestureExclusions()
                    } else {
                        performClick()
                        isTouchActive = false
                        autoScrollToNearestEdge()
                        clearSystemGestureExclusions()
                    }
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Always reports the click as handled, whatever the base returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun smoothScrollToEnd() {
        post {
            smoothScrollTo(scrollRange, 0)
            // The fade-in runs on every scroll to the end, not only the first.
            visibleWithAnimation(Consts.SHORT_DEBOUNCE)
        }
    }

    fun smoothScrollToStart() {
        post {
            smoothScrollTo(0, 0)
        }
    }

    private fun autoScrollToNearestEdge() {
        // With scrollRange 1080 the threshold is 540: a release at scrollX 600 snaps to the end,
        // and one at 500 snaps to the start.
        if (scrollX > scrollRange * scrollThreshold) {
            smoothScrollToEnd()
        } else {
            smoothScrollToStart()
        }
    }

    // On the front layer a swipe may only start near the left edge (narrower over the collapsing bar)
    private fun shouldBlockSwipeStart(ev: MotionEvent): Boolean =
        currentPosition == scrollRange &&
                ev.x > if (ev.y < collapsingBarHeight) edgeSwipeWidth.toFloat() else width / 2f

    private fun enableLeftSystemGestureExclusionAt(touchY: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || width == 0 || height == 0) return

        // The band is centered on the touch and clamped to the view. For example, touchY 100 with
        // a band of 400 gives top 0 and bottom 300.
        val half = exclusionBandHeightPx / 2
        val top = (touchY - half).coerceAtLeast(0)
        val bottom = (touchY + half).coerceAtMost(height)

        systemGestureExclusionRects = listOf(
            Rect(0, top, backExclusionEdgeWidthPx, bottom)
        )
    }

    private fun clearSystemGestureExclusions() {
        // Assigns only when rects exist, so repeated clears don't reset the property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && systemGestureExclusionRects.isNotEmpty()) {
            systemGestureExclusionRects = emptyList()
        }
    }

    override fun onDetachedFromWindow() {
        // Removes the strip before the view leaves the window.
        clearSystemGestureExclusions()
        super.onDetachedFromWindow()
    }

    private fun armLeftExclusionCentered() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || width == 0 || height == 0) return
        // With height 1000 and a band of 400, top is 300 and bottom is 700; a view shorter than
        // the band is covered fully.
        val band = exclusionBandHeightPx.coerceAtMost(height)
        val top = (height / 2 - band / 2).coerceAtLeast(0)
        val bottom = (top + band).coerceAtMost(height)
        systemGestureExclusionRects = listOf(Rect(0, top, backExclusionEdgeWidthPx, bottom))
    }

    private fun disarmExclusions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && systemGestureExclusionRects.isNotEmpty()) {
            systemGestureExclusionRects = emptyList()
        }
    }

    /**
     * Converts dp to pixels, dropping the fraction.
     */
    private fun Context.dp(v: Float): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            v,
            resources.displayMetrics
        ).toInt()

    interface OnLayerChangeListener {
        fun onLayerChanged(isBackLayerVisible: Boolean)
    }
}
