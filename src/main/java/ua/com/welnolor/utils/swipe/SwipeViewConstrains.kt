/*
 * A ConstraintLayout that detects swipes over itself and its children and reports them to a
 * SwipeViewListener. Every touch event goes to a Swipe detector before normal dispatch. The
 * detector's swiping callbacks record the first direction seen in a gesture. A swiped callback
 * notifies the listener only when its direction matches that recorded one, and then clears it for
 * the next gesture.
 */
package ua.com.welnolor.utils.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class SwipeViewConstrains : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // Being clickable lets the layout keep receiving the rest of a touch sequence even when no
        // child consumes the down event.
        isClickable = true
        isFocusable = true
        initSwipe()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isClickable = true
        isFocusable = true
        initSwipe()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isClickable = true
        isFocusable = true
        initSwipe()
    }

    /**
     * Setting a listener is optional; without one, confirmed swipes are dropped.
     */
    fun setSwipeListener(swipeListener: SwipeViewListener) {
        this.swipeListener = swipeListener
    }

    private lateinit var swipe: Swipe
    /**
     * Null between gestures, and set by the first swiping callback of the current gesture.
     */
    private var swipeEvent: SwipeEvent? = null
    private var swipeListener: SwipeViewListener? = null

    private fun initSwipe() {
        swipe = Swipe()
        swipe.setListener(object : SimpleSwipeListener() {
            override fun onSwipingUp(event: MotionEvent) {
                setSwipeEvent(SwipeEvent.SWIPING_UP)
            }

            override fun onSwipingDown(event: MotionEvent) {
                setSwipeEvent(SwipeEvent.SWIPING_DOWN)
            }

            override fun onSwipingLeft(event: MotionEvent) {
                setSwipeEvent(SwipeEvent.SWIPING_LEFT)
            }

            override fun onSwipingRight(event: MotionEvent) {
                setSwipeEvent(SwipeEvent.SWIPING_RIGHT)
            }

            override fun onSwipedUp(event: MotionEvent): Boolean {
                // Compared with SWIPING_UP because only swiping values are ever stored. For
                // example, a gesture that first reports swiping left and then ends as swiped up
                // fires nothing, and it still clears the state.
                setSwipedAction(SwipeEvent.SWIPING_UP) {
                    swipeListener?.onSwipedUp()
                }
                return super.onSwipedUp(event)
            }

            override fun onSwipedDown(event: MotionEvent): Boolean {
                setSwipedAction(SwipeEvent.SWIPING_DOWN) {
                    swipeListener?.onSwipedDown()
                }
                return super.onSwipedDown(event)
            }

            override fun onSwipedLeft(event: MotionEvent): Boolean {
                setSwipedAction(SwipeEvent.SWIPING_LEFT) {
                    swipeListener?.onSwipedLeft()
                }
                // Returns false directly, the same value the base class gives.
                return false
            }

            override fun onSwipedRight(event: MotionEvent): Boolean {
                setSwipedAction(SwipeEvent.SWIPING_RIGHT) {
                    swipeListener?.onSwipedRight()
                }
                return false
            }
        })
    }

    // Keeps only the first direction seen during a gesture
    private fun setSwipeEvent(event: SwipeEvent) {
        if (swipeEvent == null) {
            swipeEvent = event
        }
    }

    // Runs the action only if the finished swipe matches the initial direction, then resets
    private fun setSwipedAction(event: SwipeEvent, action: () -> Unit) {
        if (event == swipeEvent) {
            action()
        }
        swipeEvent = null
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The detector sees every non-null event whether or not a child later consumes it. Super
        // still dispatches normally, so children keep their own touch handling.
        event?.let { swipe.dispatchTouchEvent(it) }
        return super.dispatchTouchEvent(event)
    }
}
