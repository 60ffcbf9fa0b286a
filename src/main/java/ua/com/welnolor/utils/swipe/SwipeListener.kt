/*
 * Each of four directions has a swiping callback and a swiped one, and only the swiped ones return
 * a Boolean.
 */
package ua.com.welnolor.utils.swipe

import android.view.MotionEvent

interface SwipeListener {
    fun onSwipedUp(event: MotionEvent): Boolean
    fun onSwipedDown(event: MotionEvent): Boolean
    fun onSwipedLeft(event: MotionEvent): Boolean
    fun onSwipedRight(event: MotionEvent): Boolean
    fun onSwipingUp(event: MotionEvent)
    fun onSwipingDown(event: MotionEvent)
    fun onSwipingLeft(event: MotionEvent)
    fun onSwipingRight(event: MotionEvent)
}
