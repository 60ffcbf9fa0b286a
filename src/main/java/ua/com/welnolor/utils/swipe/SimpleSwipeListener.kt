/*
 * Implements every SwipeListener callback as a no-op, so subclasses override only the directions
 * they need. Each swiped callback returns false, and each swiping callback returns Unit.
 */
package ua.com.welnolor.utils.swipe

import android.view.MotionEvent

abstract class SimpleSwipeListener : SwipeListener {
    override fun onSwipedUp(event: MotionEvent): Boolean {
        return false
    }
    override fun onSwipedDown(event: MotionEvent): Boolean {
        return false
    }
    override fun onSwipedLeft(event: MotionEvent): Boolean {
        return false
    }
    override fun onSwipedRight(event: MotionEvent): Boolean {
        return false
    }
    override fun onSwipingUp(event: MotionEvent) = Unit
    override fun onSwipingDown(event: MotionEvent) = Unit
    override fun onSwipingLeft(event: MotionEvent) = Unit
    override fun onSwipingRight(event: MotionEvent) = Unit
}
