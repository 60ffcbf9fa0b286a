/*
 * Receives a direction-only callback once SwipeViewConstrains confirms a swipe.
 */
package ua.com.welnolor.utils.swipe

interface SwipeViewListener {
    fun onSwipedUp()
    fun onSwipedDown()
    fun onSwipedRight()
    fun onSwipedLeft()
}
