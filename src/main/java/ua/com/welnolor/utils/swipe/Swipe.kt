package ua.com.welnolor.utils.swipe

import android.view.MotionEvent
import kotlin.math.abs

/**
 * Turns the touch events handed to dispatchTouchEvent into SwipeListener calls: a move further
 * than swipingThreshold from the touch-down point is reported as swiping, a release further than
 * swipedThreshold as swiped (horizontal before vertical).
 */
class Swipe(
    private val swipingThreshold: Int = DEFAULT_SWIPING_THRESHOLD,
    private val swipedThreshold: Int = DEFAULT_SWIPED_THRESHOLD
) {

    private var swipeListener: SwipeListener? = null
    private var xDown = 0f
    private var yDown = 0f

    fun setListener(swipeListener: SwipeListener) {
        this.swipeListener = swipeListener
    }

    /** True when the listener consumed a finished swipe. */
    fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                xDown = event.x
                yDown = event.y
            }
            MotionEvent.ACTION_MOVE -> onActionMove(event)
            MotionEvent.ACTION_UP -> return onActionUp(event)
        }
        return false
    }

    private fun onActionMove(event: MotionEvent) {
        val listener = swipeListener ?: return
        if (abs(event.x - xDown) > swipingThreshold) {
            if (event.x > xDown) listener.onSwipingRight(event) else listener.onSwipingLeft(event)
        }
        if (abs(event.y - yDown) > swipingThreshold) {
            if (event.y > yDown) listener.onSwipingDown(event) else listener.onSwipingUp(event)
        }
    }

    private fun onActionUp(event: MotionEvent): Boolean {
        val listener = swipeListener ?: return false
        if (abs(event.x - xDown) > swipedThreshold) {
            return if (event.x > xDown) listener.onSwipedRight(event) else listener.onSwipedLeft(event)
        }
        if (abs(event.y - yDown) > swipedThreshold) {
            return if (event.y > yDown) listener.onSwipedDown(event) else listener.onSwipedUp(event)
        }
        return false
    }

    companion object {
        const val DEFAULT_SWIPING_THRESHOLD = 20
        const val DEFAULT_SWIPED_THRESHOLD = 100
    }
}
