/*
 * Lets the user drag a view sideways, keeping its x between initialX and initialWeight. A gesture
 * starts on ACTION_DOWN, moves the view on each ACTION_MOVE, and ends on ACTION_UP or
 * ACTION_CANCEL. The isDragging flag ties these steps together, and the listener hears when a drag
 * starts and ends.
 */
package ua.com.welnolor.core.utils

import android.view.MotionEvent
import android.view.View

class DragTouchListener(
    private val initialX: Float,
    private val initialWeight: Float,
    private val listener: Listener
) : View.OnTouchListener {

    private var isDragging = false
    private var deltaX = 0f
    /**
     * Last settled position, restored on cancel; it starts at initialX and changes only when a
     * drag ends with ACTION_UP.
     */
    private var lastX = initialX

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isDragging) {
                    isDragging = true
                    // Touch offset inside the view, so the grabbed point stays under the finger
                    // while moving.
                    deltaX = event.x
                    listener.state(State.DRAG)
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    // A cancelled drag snaps back to the last settled position instead of staying
                    // where it was dropped.
                    view.x = lastX
                    isDragging = false
                    listener.state(State.CANCEL)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // event.x is relative to the view, e.g. view at 50, grabbed at 10, finger now
                    // at 30 gives 50 + 30 - 10 = 70.
                    val x = view.x + event.x - deltaX
                    view.x = validateX(x)
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    isDragging = false
                    lastX = validateX(view.x)
                    listener.state(State.CANCEL)
                    return true
                }
            }
        }
        // Events not handled above return false, so the view may process them itself.
        return false
    }

    // Clamps x to the range [initialX, initialWeight]
    private fun validateX(x: Float): Float {
        return when {
            x <= initialWeight && initialX <= x -> x
            // With range [0, 100]: 150 becomes 100, -20 becomes 0, and 40 stays 40.
            initialWeight < x && initialX <= x -> initialWeight
            else -> initialX
        }
    }

    interface Listener {
        fun state(state: State)
    }

    enum class State {
        DRAG,
        CANCEL
    }

}
